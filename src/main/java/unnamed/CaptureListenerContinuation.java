/*
 * Suspension frame for CaptureListener.handleCapture: invokeSuspend stores the resumed value in
 * result, sets the top bit of label, then calls handleCapture again with null and this frame; it
 * leaves listener untouched.
 */
package unnamed;

import capture.CaptureListener;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CaptureListenerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CaptureListener listener;
    public final CaptureListener outer;

    public CaptureListenerContinuation(CaptureListener outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.outer.handleCapture(null, this);
    }
}
