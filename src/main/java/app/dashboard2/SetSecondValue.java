/*
 * Suspendable handler that takes each DeviceInfo received and puts it into the view model's
 * DashboardConnectedState flow as its second field. create keeps the argument in L$0 and invoke
 * runs the new instance at once. invokeSuspend then repeats a read, copy and compareAndSet loop
 * until its copy is the one stored.
 */
package app.dashboard2;

import app.dashboard.DeviceInfo;
import app.mapping.MapperKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine body that writes each received battery level (DeviceInfo) into the connected state; unlike the assist
 * setters, it keeps no copy on the view model.
 */
public final class SetSecondValue extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final DashboardViewModel this$0;

    public SetSecondValue(DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dashboardViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SetSecondValue setSecondValue = new SetSecondValue(this.this$0, continuation);
        setSecondValue.L$0 = obj;
        return setSecondValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // An argument of another type fails this cast; null passes it.
        return ((SetSecondValue) create((DeviceInfo) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object state;
        DashboardConnectedState dashboardConnectedStateCopy;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A throw here happens before the state is read, so nothing changes.
        MapperKt.throwIfFailed(obj);
        // Whatever its local name suggests, this is simply the DeviceInfo the caller delivered,
        // possibly null.
        DeviceInfo lockState = (DeviceInfo) this.L$0;
        MutableStateFlow coroutineScopeHolder = this.this$0.state;
        // If another writer updates the state mid-loop, compareAndSet fails and the copy is
        // rebuilt from the newer value.
        do {
            state = coroutineScopeHolder.getValue();
            // 2045 is 2047 minus 2. With bit 1 the only clear bit, just the second argument
            // replaces a field.
            dashboardConnectedStateCopy = DashboardConnectedState.copy((DashboardConnectedState) state, null, lockState, null, false, null, false, null, null, false, false, false, 2045);
        } while (!coroutineScopeHolder.compareAndSet(state, dashboardConnectedStateCopy));
        return Unit.INSTANCE;
    }
}
