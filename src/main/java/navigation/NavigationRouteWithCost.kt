package navigation

import app.dashboard.RouteCost
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.route.NavigationRoute

/**
 * A route the router offered, with its decoded points and its length in the user's distance unit.
 */
data class NavigationRouteWithCost(
    val route: NavigationRoute,
    val routePoints: List<Point>,
    val routeCost: RouteCost
)
