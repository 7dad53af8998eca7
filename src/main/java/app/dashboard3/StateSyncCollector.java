/*
 * Coroutine body that stores an emitted MetricType in the dashboard view model's shared state.
 * create binds the value to a fresh instance, invoke runs it immediately, and invokeSuspend
 * retries a compare-and-set until the new state lands on the latest one.
 */
package app.dashboard3;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.common.Continuation2;
import app.dashboard.MetricType;
import app.mapping.MapperKt;

import kotlin.Unit;

public final class StateSyncCollector extends coroutines.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public StateSyncCollector(DashboardViewModel store, Continuation2 continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        StateSyncCollector collector = new StateSyncCollector(this.store, continuation);
        collector.value = obj;
        return collector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any argument that is not a MetricType fails this cast with ClassCastException before the
        // state is read.
        StateSyncCollector collector = (StateSyncCollector) create((MetricType) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(obj);
        // A null metric is passed to copy as is; only the list collector substitutes a default for
        // null.
        MetricType metricType = (MetricType) this.value;
        DashboardViewModel dashboardViewModel = this.store;
        MutableStateFlow mutableState = dashboardViewModel.getMutableState();
        Object currentState;
        Object newState;
        do {
            currentState = mutableState.getValue();
            // Mirror of ListSyncCollector's call: null in the first slot, the metric in the
            // second, and flag 1 instead of 2.
            newState = DashboardSelectPropertyState.copy((DashboardSelectPropertyState) currentState, null, metricType, 1);
        } while (!mutableState.compareAndSet(currentState, newState));
        return Unit.INSTANCE;
    }

    public Object value;
    public final DashboardViewModel store;
}
