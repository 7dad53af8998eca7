/*
 * Suspendable handler that writes each Speed it receives into the view model's
 * DashboardConnectedState flow. invoke builds a fresh instance through create, which keeps the
 * argument in L$0, and then runs invokeSuspend. invokeSuspend reads the argument back and swaps in
 * a state copy whose only replaced field is the speed.
 */
package app.dashboard2;

import app.dashboard.Speed;
import app.mapping.MapperKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetFifthValue extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final DashboardViewModel this$0;

    public SetFifthValue(DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dashboardViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SetFifthValue setFifthValue = new SetFifthValue(this.this$0, continuation);
        setFifthValue.L$0 = obj;
        return setFifthValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // An argument that is not a Speed fails this cast before any state is touched.
        return ((SetFifthValue) create((Speed) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object state;
        DashboardConnectedState dashboardConnectedStateCopy;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before the state is read, so if it throws, the state stays as it was.
        MapperKt.throwIfFailed(obj);
        Speed speed = (Speed) this.L$0;
        MutableStateFlow coroutineScopeHolder = this.this$0.state;
        // Retry loop: if another writer changes the state between getValue and compareAndSet, the
        // copy is rebuilt from the newer value, so that writer's fields are not lost.
        do {
            state = coroutineScopeHolder.getValue();
            // Mask 2046 is 11111111110 in binary. Set bits keep the current fields, and the clear
            // bit 0 takes the first argument, the speed. The cast throws if the flow holds any
            // other type.
            dashboardConnectedStateCopy = DashboardConnectedState.copy((DashboardConnectedState) state, speed, null, null, false, null, false, null, null, false, false, false, 2046);
        } while (!coroutineScopeHolder.compareAndSet(state, dashboardConnectedStateCopy));
        return Unit.INSTANCE;
    }
}
