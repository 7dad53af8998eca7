/*
 * Keeps resumption state for FloatAnimation.adjust and, on resume, calls adjust again with this
 * continuation.
 */
package app.animation;

import Bf.ContinuationImpl;

public final class AdjustContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FloatAnimation owner;

    public AdjustContinuation(FloatAnimation owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The highest bit of label is set before adjust is called again with the stored result.
        this.label |= Integer.MIN_VALUE;
        return FloatAnimation.adjust(this.owner, null, 0.0f, 0.0f, null, this);
    }
}
