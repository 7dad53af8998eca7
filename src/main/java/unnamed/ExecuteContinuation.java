/*
 * Resumes DispatchHandler.loadPendingUpdates after it suspends and passes the resumed value back
 * through result.
 */
package unnamed;

import app.handlers.DispatchHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DispatchHandler dispatchHandler;

    public ExecuteContinuation(DispatchHandler dispatchHandler, ContinuationImpl continuation) {
        super(continuation);
        this.dispatchHandler = dispatchHandler;
    }

    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resuming, so loadPendingUpdates continues at
        // label instead of restarting.
        this.label |= Integer.MIN_VALUE;
        return this.dispatchHandler.loadPendingUpdates(this);
    }
}
