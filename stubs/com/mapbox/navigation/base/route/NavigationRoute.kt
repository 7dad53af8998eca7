// Stands in for the Mapbox navigation SDK's NavigationRoute (a directions route with what the
// navigator knows of it), which no registry serves. The directions models are the served ones.
package com.mapbox.navigation.base.route

import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.RouteOptions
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
}
