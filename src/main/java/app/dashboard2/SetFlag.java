/*
 * Suspendable handler that stores each received Boolean in the DashboardConnectedState flow.
 * create unboxes the argument into Z$0, and invoke runs the new instance at once through
 * invokeSuspend, which swaps in a copy that changes just that flag.
 */
package app.dashboard2;

import app.mapping.MapperKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetFlag extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final DashboardViewModel this$0;

    public SetFlag(DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dashboardViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SetFlag setFlag = new SetFlag(this.this$0, continuation);
        // Unboxing here throws on a null Boolean.
        setFlag.Z$0 = ((Boolean) obj).booleanValue();
        return setFlag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        Boolean bool = (Boolean) obj;
        // A non-Boolean fails the cast and a null fails the unboxing, both before create is
        // reached.
        return ((SetFlag) create(Boolean.valueOf(bool.booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object state;
        DashboardConnectedState dashboardConnectedStateCopy;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checked before the state is read, so a throw leaves the state unchanged.
        MapperKt.throwIfFailed(obj);
        boolean flag = this.Z$0;
        MutableStateFlow coroutineScopeHolder = this.this$0.state;
        // If compareAndSet loses to a concurrent write, the copy is rebuilt from the fresh value.
        do {
            state = coroutineScopeHolder.getValue();
            // 1791 is 2047 minus 256, so bit 8 is the only clear bit and the ninth argument, flag,
            // is the one field replaced.
            dashboardConnectedStateCopy = DashboardConnectedState.copy((DashboardConnectedState) state, null, null, null, false, null, false, null, null, flag, false, false, 1791);
        } while (!coroutineScopeHolder.compareAndSet(state, dashboardConnectedStateCopy));
        return Unit.INSTANCE;
    }
}
