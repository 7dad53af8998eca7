/*
 * Suspendable handler for each AssistState received. It stores the state on the view model's
 * assistState field, then replaces the connected state with a copy whose third field is
 * ComposeWidgets.toFlags of that state. create keeps the argument in L$0, and invoke runs the new
 * instance at once.
 */
package app.dashboard2;

import app.dashboard.AssistState;
import app.mapping.MapperKt;
import app.ui.compose3.ComposeWidgets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetFourthValue extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final DashboardViewModel this$0;

    public SetFourthValue(DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dashboardViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SetFourthValue setFourthValue = new SetFourthValue(this.this$0, continuation);
        setFourthValue.L$0 = obj;
        return setFourthValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // An argument of another type fails this cast before anything is written.
        return ((SetFourthValue) create((AssistState) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object state;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs first, so a throw leaves both the field and the state unchanged.
        MapperKt.throwIfFailed(obj);
        AssistState assistState = (AssistState) this.L$0;
        // Written ahead of the flow update as a separate, non-atomic step.
        this.this$0.assistState = assistState;
        MutableStateFlow coroutineScopeHolder = this.this$0.state;
        // Mask 2035 is 2047 minus 12, which clears bits 2 and 3. Both the toFlags result and the
        // fourth argument, false, overwrite fields, while all other fields are kept.
        do {
            // toFlags sits inside the loop condition, so it is called again on every retry.
            state = coroutineScopeHolder.getValue();
        } while (!coroutineScopeHolder.compareAndSet(state, DashboardConnectedState.copy((DashboardConnectedState) state, null, null, ComposeWidgets.toFlags(assistState), false, null, false, null, null, false, false, false, 2035)));
        return Unit.INSTANCE;
    }
}
