/*
 * Keeps resumption state for FloatAnimation.decay and, on resume, calls owner.decay again with
 * this continuation.
 */
package app.animation;

import Bf.ContinuationImpl;

public final class DecayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FloatAnimation owner;

    public DecayContinuation(FloatAnimation owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label gets its highest bit set before decay runs again with result stored.
        this.label |= Integer.MIN_VALUE;
        return this.owner.decay(null, 0.0f, null, this);
    }
}
