/*
 * Pushes the coordinates of the view model's selected route into its UI state as a RouteHolder,
 * and does nothing when no route is selected. invoke runs the body at once on a fresh instance
 * without suspending.
 */
package app.map.route2;

import java.util.List;
import navigation.NavigationRouteWithCost;
import vf.A_2;

public final class LoadRoutesEffect extends Bf.j_2 implements If.e_2 {

    public final RouteSelectViewModel viewModel;

    public LoadRoutesEffect(RouteSelectViewModel viewModel, zf.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final zf.e_2 create(Object obj, zf.e_2 continuation) {
        return new LoadRoutesEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new LoadRoutesEffect(this.viewModel, (zf.e_2) obj2).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        m0.b_2.h0(obj);
        RouteSelectViewModel model = this.viewModel;
        NavigationRouteWithCost navigationRouteWithCost = model.selectedRoute;
        kotlin.Unit unit = A_2.a;
        // When selectedRoute is null, the state flow is left unchanged and Unit is returned.
        if (navigationRouteWithCost != null) {
            List list = navigationRouteWithCost.getCoordinates();
            // retry until the state update is applied atomically
            while (true) {
                kotlinx.coroutines.flow.MutableStateFlow<RouteSelectMapState> stateFlow = model.getUiState();
                RouteSelectMapState value = stateFlow.getValue();
                // The copy keeps every field of the current value except two: the seventh argument
                // becomes false and the eighth becomes a RouteHolder of the coordinates. If
                // another writer replaced the value after it was read, compareAndSet returns false
                // and the copy is rebuilt from the newer value.
                if (stateFlow.compareAndSet(value, value.copy(value.getTitle(), value.getRoutes(), value.getRouteDistance(), value.isPreviousEnabled(), value.isNextEnabled(), value.isLoadingVisible(), false, new RouteHolder(list), value.getInitialLocation(), value.isInitialized()))) {
                    break;
                }
            }
        }
        return unit;
    }
}
