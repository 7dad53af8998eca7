/*
 * Resumes DispatchHolder.uploadDtc after suspension: items is free to hold a list across the
 * pause, and label records the resume point.
 */
package unnamed;

import app.tasks.DispatchHolder;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public List items;
    public int label;
    public Object result;
    public final DispatchHolder dispatchHolder;

    public ListContinuation(DispatchHolder dispatchHolder, ContinuationImpl continuation) {
        super(continuation);
        this.dispatchHolder = dispatchHolder;
    }
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call to uploadDtc as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.dispatchHolder.uploadDtc(null, this);
    }
}
