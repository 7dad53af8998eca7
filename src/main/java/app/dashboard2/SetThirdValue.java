/*
 * Suspendable handler for each Typed value received. It keeps the value in the view model's typed
 * field and records in the connected state only whether a value is present. create stores the
 * argument in L$0, and invoke runs the fresh instance at once.
 */
package app.dashboard2;

import app.mapping.MapperKt;
import app.settings2.Typed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetThirdValue extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final DashboardViewModel this$0;

    public SetThirdValue(DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dashboardViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SetThirdValue setThirdValue = new SetThirdValue(this.this$0, continuation);
        setThirdValue.L$0 = obj;
        return setThirdValue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // A non-Typed argument fails this cast; null passes and later yields false.
        return ((SetThirdValue) create((Typed) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object state;
        DashboardConnectedState dashboardConnectedStateCopy;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs first, so a throw leaves both the field and the state untouched.
        MapperKt.throwIfFailed(obj);
        Typed typed = (Typed) this.L$0;
        // Stored separately from the flow update; the two writes are not atomic together.
        this.this$0.typed = typed;
        MutableStateFlow coroutineScopeHolder = this.this$0.state;
        // The retry loop keeps concurrent changes to other fields intact.
        do {
            state = coroutineScopeHolder.getValue();
            // 1535 is 2047 minus 512, which clears bit 9 alone. The tenth argument, typed != null,
            // is the only field replaced: null gives false and any instance gives true.
            dashboardConnectedStateCopy = DashboardConnectedState.copy((DashboardConnectedState) state, null, null, null, false, null, false, null, null, false, typed != null, false, 1535);
        } while (!coroutineScopeHolder.compareAndSet(state, dashboardConnectedStateCopy));
        return Unit.INSTANCE;
    }
}
