/*
 * Holds the resumable state for CaptureSessionHolder.run: label marks where run picks up again,
 * and result carries the value handed back on resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CaptureSessionHolder captureSessionHolder;

    public ApplyContinuation(CaptureSessionHolder captureSessionHolder, ContinuationImpl continuation) {
        super(continuation);
        this.captureSessionHolder = captureSessionHolder;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.captureSessionHolder.run(this);
    }
}
