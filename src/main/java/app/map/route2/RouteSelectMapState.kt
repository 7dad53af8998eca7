/*
 * Holds one immutable snapshot of the route selection screen; updates replace it via copy, as the
 * route loader does when loading ends.
 */
package app.map.route2

import app.dashboard.RouteCost
import app.model.LatLng
import navigation.NavigationRouteWithCost

data class RouteSelectMapState(
    val title: String?,
    val routes: List<NavigationRouteWithCost>,
    val routeDistance: RouteCost?,
    val isPreviousEnabled: Boolean,
    val isNextEnabled: Boolean,
    val isLoadingVisible: Boolean,
    val isZoomToRouteVisible: Boolean,
    val followMode: NavRoute,
    val initialLocation: LatLng?,
    val isInitialized: Boolean
)
