// Stands in for the navigation SDK's router (MapboxNavigation's directions requests; the SDK is not
// served): with no directions service behind it, every request fails at once.
package navigationcore

import app.common.RequestPolicy
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.navigation.base.route.NavigationRoute

/** What a directions request reports: the routes, a failure, or its cancelling. */
interface NavigationRouterCallback {
    fun onRoutesReady(routes: List<NavigationRoute>, routerOrigin: String)

    fun onFailure(reasons: List<Throwable>, routeOptions: RouteOptions)

    fun onCanceled(routeOptions: RouteOptions, routerOrigin: String)
}

class NavigationRouter {
    /** Requests routes for [routeOptions]; reports a failure (no directions service) and returns the request id. */
    fun requestRoutes(routeOptions: RouteOptions, policy: RequestPolicy, callback: NavigationRouterCallback): Long {
        callback.onFailure(listOf(IllegalStateException("No directions service")), routeOptions)
        return 0L
    }
}
