/*
 * Coroutine body that writes a Speed into the first slot of the owner's UI state flow and keeps
 * every other slot. invoke casts the argument and passes it through create, which binds the same
 * owner and sets input. It then runs invokeSuspend directly; nothing suspends, so invoke returns
 * Unit once the flow holds the new selection.
 */
package app.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Bf.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.dashboard.Speed;
import app.mapping.MapperKt;
import vf.Unit;
import kotlin.coroutines.Continuation;

public final class SelectionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    /**
     * Every copy made by create points to this same view model, so all updates go to one state
     * flow.
     */
    public final MiniDashboardViewModel owner;

    public SelectionUpdater(MiniDashboardViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        SelectionUpdater copy = new SelectionUpdater(this.owner, completion);
        copy.input = value;
        return copy;
    }

    @Override
    public Object invoke(Object speed, Object completion) {
        return ((SelectionUpdater) create((Speed) speed, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(result);
        Speed selection = (Speed) this.input;
        // Retries until holder.compareAndSet accepts the state just read. Each pass rereads the current value
        // and rebuilds the copy from it.
        for (; ; ) {
            MutableStateFlow holder = this.owner.get_uiState();
            Object current = holder.getValue();
            // bits set in the mask keep the current values
            if (holder.compareAndSet(current,
                    MapMiniDashboardState.copy((MapMiniDashboardState) current, selection, null, false, false, false, null, 62))) {
                return Unit.INSTANCE;
            }
        }
    }
}
