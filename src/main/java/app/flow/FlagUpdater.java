/*
 * Coroutine body that stores a boolean in one slot of the owner's UI state flow and keeps the
 * others. invoke unboxes the argument, and create binds the same owner and keeps the flag.
 * invokeSuspend applies the change without suspending, so invoke returns Unit after the write.
 */
package app.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Bf.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.mapping.MapperKt;
import vf.Unit;
import kotlin.coroutines.Continuation;

public final class FlagUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flag;
    public final MiniDashboardViewModel owner;

    public FlagUpdater(MiniDashboardViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        FlagUpdater copy = new FlagUpdater(this.owner, completion);
        // Unboxing here means a null value throws NullPointerException.
        copy.flag = (Boolean) value;
        return copy;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // A non-Boolean argument fails here with ClassCastException; the primitive is boxed again
        // when it is passed to create.
        boolean flag = ((Boolean) value).booleanValue();
        return ((FlagUpdater) create(flag, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(result);
        boolean state = this.flag;
        // Retries until holder.compareAndSet accepts the state just read. Each pass rereads the current value
        // and rebuilds the copy from it.
        for (; ; ) {
            MutableStateFlow holder = this.owner.get_uiState();
            Object current = holder.getValue();
            // bits set in the mask keep the current values
            if (holder.compareAndSet(current,
                    MapMiniDashboardState.copy((MapMiniDashboardState) current, null, null, false, false, state, null, 47))) {
                return Unit.INSTANCE;
            }
        }
    }
}
