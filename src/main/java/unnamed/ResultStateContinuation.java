package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.tasks.CmSdkTaskHolder;

/**
 * Second saved frame for execute, keeping only one CmSdkTaskHolder across suspensions.
 */
public final class ResultStateContinuation extends ContinuationImpl {
    public int label;
    public final CmSdkTaskHolder owner;
    public CmSdkTaskHolder state;
    public Object result;

    public ResultStateContinuation(CmSdkTaskHolder cmSdkTaskHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cmSdkTaskHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resume so execute continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
