// Stands in for the Mapbox navigation SDK's NavigationRoute (a directions route with what the
// navigator knows of it), which no registry serves. The directions models are the served ones.
package com.mapbox.navigation.base.route

import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.navigation.base.internal.route.Waypoint
import com.mapbox.navigator.RouteInterface

data class NavigationRoute(
    val directionsRoute: DirectionsRoute,
    val waypoints: List<*>?,
    val routeOptions: RouteOptions,
    val nativeRoute: RouteInterface,
    val expirationTimeElapsedSeconds: Long?,
    val trafficOverride: Any? = null,
) {
    val id: String get() = nativeRoute.routeId
    val routeIndex: Int get() = nativeRoute.routeIndex

    /**
     * k: the route's waypoints as the navigator knows them, one for each of the request's
     * coordinates; those the request's waypoint indices leave out are silent.
     */
    val k: List<Waypoint>
        get() {
            val legIndices = routeOptions.waypointIndicesList()
            return routeOptions.coordinates().mapIndexed { index, point ->
                Waypoint(point, if (legIndices == null || index in legIndices) Waypoint.Type.REGULAR else Waypoint.Type.SILENT)
            }
        }
}
