package app.ui8;

import app.tasks.ValueHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for ValueHolder.fetch; host, resultState and result hold that call's state
 * between suspensions.
 */
public final class KSuspendContinuation extends ContinuationImpl {
    public ValueHolder host;
    public int resultState;
    public Object result;
    public final ValueHolder owner;

    public KSuspendContinuation(ValueHolder valueHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = valueHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits of resultState, then re-enters fetch with
        // this frame and a null first argument.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
