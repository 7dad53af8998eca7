package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.tasks.CmSdkTaskHolder;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Saved frame for execute that keeps the loop state (collection, source list, iterator,
 * result list) across suspensions.
 */
public final class CollectionContinuation extends ContinuationImpl {
    public int label;
    public final CmSdkTaskHolder owner;
    public Collection collection;
    public List sourceList;
    public Iterator iterator;
    public CmSdkTaskHolder source;
    public List resultList;
    public Object result;

    public CollectionContinuation(CmSdkTaskHolder cmSdkTaskHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cmSdkTaskHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resume, so execute picks up at the stored label.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
