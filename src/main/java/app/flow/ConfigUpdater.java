/*
 * Coroutine body that writes a Marker into the config slot of the owner's UI state flow and leaves
 * the other slots as they were. invoke builds a fresh instance through create, which binds the
 * same owner and stores the argument in input, then runs invokeSuspend at once. The body never
 * suspends, so invoke returns Unit only after the flow holds the new config.
 */
package app.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Bf.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.mapping.MapperKt;
import app.model.Marker;
import vf.Unit;
import kotlin.coroutines.Continuation;

public final class ConfigUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    /**
     * View model whose state flow is updated; every copy made by create shares it.
     */
    public final MiniDashboardViewModel owner;

    public ConfigUpdater(MiniDashboardViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ConfigUpdater copy = new ConfigUpdater(this.owner, completion);
        copy.input = value;
        return copy;
    }

    @Override
    public Object invoke(Object config, Object completion) {
        // An argument that is not a Marker fails this cast with ClassCastException before any
        // state is touched.
        return ((ConfigUpdater) create((Marker) config, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(result);
        Marker config = (Marker) this.input;
        // Retries until holder.compareAndSet accepts the state just read. Each pass rereads the current value
        // and rebuilds the copy from it.
        for (; ; ) {
            MutableStateFlow holder = this.owner.get_uiState();
            Object current = holder.getValue();
            // bits set in the mask keep the current values
            if (holder.compareAndSet(current,
                    MapMiniDashboardState.copy((MapMiniDashboardState) current, null, null, false, false, false, config, 31))) {
                return Unit.INSTANCE;
            }
        }
    }
}
