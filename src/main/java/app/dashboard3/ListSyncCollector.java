/*
 * Coroutine body that stores an emitted list in the dashboard view model's shared state. create
 * binds the list to a fresh instance, invoke runs that instance at once, and invokeSuspend writes
 * the new state through a compare-and-set loop. An update that races with another writer, such as
 * StateSyncCollector on the same state, is retried instead of lost.
 */
package app.dashboard3;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.common.Continuation2;
import app.mapping.MapperKt;

import java.util.List;

import kotlin.Unit;

import collections.EmptyList;

public final class ListSyncCollector extends coroutines.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public ListSyncCollector(DashboardViewModel store, Continuation2 continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ListSyncCollector collector = new ListSyncCollector(this.store, continuation);
        // One emitted value per instance; invokeSuspend reads it back from this field.
        collector.value = obj;
        return collector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ListSyncCollector collector = (ListSyncCollector) create((List) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend returns Unit without suspending, so its result is dropped.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(obj);
        List list = (List) this.value;
        DashboardViewModel dashboardViewModel = this.store;
        MutableStateFlow mutableState = dashboardViewModel.getMutableState();
        Object currentState;
        Object newState;
        do {
            currentState = mutableState.getValue();
            // A null emission is written as the empty list.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            newState = DashboardSelectPropertyState.copy((DashboardSelectPropertyState) currentState, list, null, 2);
        } while (!mutableState.compareAndSet(currentState, newState));
        return Unit.INSTANCE;
    }

    public Object value;
    public final DashboardViewModel store;
}
