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
) {
    /** The route's length, as shown for the selected route. */
    val distance: RouteCost get() = routeCost

    /** The points the map follows for this route. */
    val coordinates: List<Point> get() = routePoints

    /** The box around the route's points (X latitudes, Y longitudes); null without points. */
    val bounds: RouteBounds?
        get() = if (routePoints.isEmpty()) null else RouteBounds(
            startX = routePoints.minOf { it.latitude() },
            startY = routePoints.minOf { it.longitude() },
            endX = routePoints.maxOf { it.latitude() },
            endY = routePoints.maxOf { it.longitude() }
        )
}

/** A route's bounding box: X spans latitudes, Y longitudes. */
data class RouteBounds(val startX: Double, val startY: Double, val endX: Double, val endY: Double)
