package routing

import app.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import com.mapbox.navigation.base.route.NavigationRoute
import navigation.NavigationRouteWithCost

/**
 * The route-select screen's routes over the map database adapter the view model graph hands on
 * (ComponentFactory kind 61), kept as [held]. A reading: no file shows the router behind it nor
 * where a chosen destination is kept, so no destination is announced and no route is offered.
 */
class HeldRouteRepository(@JvmField val held: Any?) : RouteRepository {
    override val routeSelectDestinationId: Flow<String?> = emptyFlow()

    override suspend fun getAllRoute(destinationId: String?, destination: LatLng?, initialLocation: LatLng?): List<NavigationRouteWithCost> =
        emptyList()

    /** Sets [routes] on the navigation session, if one exists (held is the adapter over the navigation repository). */
    override suspend fun setNavigationRoutes(routes: List<NavigationRoute>) {
        val repository = (held as adapters.Adapter).source as navigationdata.MapboxNavigationRepository
        repository.navigationState.value?.setRoutes(routes, 0, null)
    }
}
