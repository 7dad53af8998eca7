package routing

import app.model.LatLng
import kotlinx.coroutines.flow.Flow
import com.mapbox.navigation.base.route.NavigationRoute
import navigation.NavigationRouteWithCost

/**
 * The routes the route-select screen offers: the destination it is asked to route to, and the
 * routes the router gives from a starting point to it (no file shows the router behind them).
 */
interface RouteRepository {
    /** The id of the destination the route-select screen routes to; null while none is chosen. */
    val routeSelectDestinationId: Flow<String?>

    /** Every route the router offers from [initialLocation] to the destination; empty when none. */
    suspend fun getAllRoute(destinationId: String?, destination: LatLng?, initialLocation: LatLng?): List<NavigationRouteWithCost>

    /** Makes [routes] the routes the navigation session guides along. */
    suspend fun setNavigationRoutes(routes: List<NavigationRoute>)
}
