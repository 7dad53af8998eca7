/*
 * Suspendable handler for each AssistLevel received. It records the level on the view model's
 * assistLevel field, then swaps in a DashboardConnectedState copy carrying the same level. create
 * makes a new instance holding the argument in L$0, and invoke runs it at once through
 * invokeSuspend.
 */
package app.dashboard2;

import app.dashboard.AssistLevel;
import app.mapping.MapperKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetFirstValue extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final DashboardViewModel this$0;

    public SetFirstValue(DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dashboardViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SetFirstValue setFirstValue = new SetFirstValue(this.this$0, continuation);
        setFirstValue.L$0 = obj;
        return setFirstValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // An argument of another type fails this cast before either write happens.
        return ((SetFirstValue) create((AssistLevel) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object state;
        DashboardConnectedState dashboardConnectedStateCopy;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If this throws, neither the field nor the state changes, since both writes come after
        // it.
        MapperKt.throwIfFailed(obj);
        AssistLevel assistLevel = (AssistLevel) this.L$0;
        // Set before the state update. The field and the flow are two separate writes, not one
        // atomic step.
        this.this$0.assistLevel = assistLevel;
        MutableStateFlow coroutineScopeHolder = this.this$0.state;
        // Read, copy, compareAndSet, and repeat until no other writer slipped in between.
        do {
            state = coroutineScopeHolder.getValue();
            // 1983 is 2047 minus 64, so only bit 6 is clear. Only the seventh argument,
            // assistLevel, replaces a field; all others keep their current values.
            dashboardConnectedStateCopy = DashboardConnectedState.copy((DashboardConnectedState) state, null, null, null, false, null, false, assistLevel, null, false, false, false, 1983);
        } while (!coroutineScopeHolder.compareAndSet(state, dashboardConnectedStateCopy));
        return Unit.INSTANCE;
    }
}
