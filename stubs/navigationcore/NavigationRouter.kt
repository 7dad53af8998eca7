// Stands in for the navigation SDK's router (MapboxNavigation's directions requests; the SDK is not
// served): with no directions service behind it, it offers no route.
package navigationcore

import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.navigation.base.route.NavigationRoute

class NavigationRouter {
    /** The routes the directions service offers for [routeOptions]: none here. */
    suspend fun requestRoutes(routeOptions: RouteOptions): List<NavigationRoute> = emptyList()
}
