package app.ui8;

import app.tasks.ValueHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for ValueHolder.storeToken; it also keeps the If.c_2 callback across
 * suspensions.
 */
public final class LSuspendContinuation extends ContinuationImpl {
    public If.c_2 callback;
    public ValueHolder host;
    public int resultState;
    public Object result;
    public final ValueHolder owner;

    public LSuspendContinuation(ValueHolder valueHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = valueHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits of resultState before re-entering
        // storeToken with a null first argument.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.storeToken(null, this);
    }
}
