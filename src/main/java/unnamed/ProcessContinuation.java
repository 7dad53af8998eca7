/*
 * Holds the resumable state for a suspended CaptureSessionHolder.run call, with label marking the
 * step to continue from.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CaptureSessionHolder captureSessionHolder;

    public ProcessContinuation(CaptureSessionHolder captureSessionHolder, ContinuationImpl continuation) {
        super(continuation);
        this.captureSessionHolder = captureSessionHolder;
    }

    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // run receives this continuation itself with the sign bit set, so it resumes instead of
        // starting anew.
        return this.captureSessionHolder.run(this);
    }
}
