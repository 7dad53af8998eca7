/*
 * Keeps resumption state for FloatAnimation.reset, including a Function1 in block; on resume it
 * stores the result, sets label's highest bit and calls owner.reset with this continuation.
 */
package app.animation;

import Bf.ContinuationImpl;
import If.Function1;

public final class ResetContinuation extends ContinuationImpl {
    public Function1 block;
    public Object result;
    public int label;
    public final FloatAnimation owner;

    public ResetContinuation(FloatAnimation owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reset(null, 0.0f, null, this);
    }
}
