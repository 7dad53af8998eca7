/*
 * Suspend lambda that collects Boolean values. Each value gets a fresh copy that holds it, and
 * that copy's body writes the value into the view model's uiState as a new DashboardLockedState.
 * Nothing suspends, so invoke runs create and the body in one step.
 */
package app.viewmodel;

import Wf.y0_2;
import app.mapping.MapperKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CollectCoroutine
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final SettingsViewModel viewModel;

    public boolean enabledValue;

    public CollectCoroutine(SettingsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CollectCoroutine coroutine = new CollectCoroutine(this.viewModel,
                continuation);
        // The cast unboxes into a boolean field, so a null value throws NullPointerException here.
        coroutine.enabledValue = (Boolean) value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean enabled = (Boolean) value;
        // The unboxed value is discarded; the line still throws on null before create runs.
        enabled.booleanValue();
        CollectCoroutine coroutine = (CollectCoroutine) create(enabled,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(result);
        boolean enabled = enabledValue;
        y0_2 coroutineScopeHolder = viewModel.uiState;
        // Retry until the state update is applied without a concurrent change.
        while (true) {
            Object current = coroutineScopeHolder.getValue();
            // Copy mask 5 (binary 101) keeps the first and third fields from current and replaces
            // only the second with enabled. For example, current (true, false, Unknown) with
            // enabled true gives (true, true, Unknown).
            DashboardLockedState dashboardLockedState = DashboardLockedState.copy(
                    (DashboardLockedState) current,
                    false, enabled, null, 5);
            // The loop exits only when l returns true; on false it reads the value again and
            // rebuilds the copy from it.
            if (coroutineScopeHolder.l(current, dashboardLockedState)) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
