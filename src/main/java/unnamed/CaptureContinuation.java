/*
 * Suspension frame for CaptureListener.awaitCapture: invokeSuspend stores the resumed value in
 * value, sets the top bit of label, then calls awaitCapture again with null and this frame.
 */
package unnamed;

import capture.CaptureListener;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CaptureContinuation extends ContinuationImpl {
    public int label;
    public final CaptureListener outer;
    public Object value;

    public CaptureContinuation(CaptureListener outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= 0x80000000;
        return this.outer.awaitCapture(null, this);
    }
}
