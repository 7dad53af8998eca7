/*
 * Suspendable handler that writes each received List into the DashboardConnectedState flow. create
 * holds the argument in L$0 and invoke runs it directly. invokeSuspend swaps in a copy where only
 * the list field changes, retrying if the state moves in the meantime.
 */
package app.dashboard2;

import app.mapping.MapperKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class SetItems extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final DashboardViewModel this$0;

    public SetItems(DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dashboardViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SetItems setItems = new SetItems(this.this$0, continuation);
        setItems.L$0 = obj;
        return setItems;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The raw List cast does not check element types, so mismatched elements pass through
        // here.
        return ((SetItems) create((List) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object state;
        DashboardConnectedState dashboardConnectedStateCopy;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before the state is touched, so a throw changes nothing.
        MapperKt.throwIfFailed(obj);
        // Empty and null lists are passed on as they are; nothing here checks them.
        List list = (List) this.L$0;
        MutableStateFlow coroutineScopeHolder = this.this$0.state;
        // The loop repeats until compareAndSet succeeds against an unchanged state.
        do {
            state = coroutineScopeHolder.getValue();
            // 1919 is 2047 minus 128, so bit 7 is the only clear bit and the eighth argument,
            // list, is the only field replaced.
            dashboardConnectedStateCopy = DashboardConnectedState.copy((DashboardConnectedState) state, null, null, null, false, null, false, null, list, false, false, false, 1919);
        } while (!coroutineScopeHolder.compareAndSet(state, dashboardConnectedStateCopy));
        return Unit.INSTANCE;
    }
}
