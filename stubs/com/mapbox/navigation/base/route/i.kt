// Stands in for the Mapbox navigation SDK's route parsing helpers under the shrunk name
// com.mapbox.navigation.base.route.i (the SDK is not served): the route at an index of a
// directions response, with the options it was requested with, and the response's waypoints.
package com.mapbox.navigation.base.route

import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.RouteOptions

object i {
    @JvmStatic
    fun a(response: DirectionsResponse, routeIndex: Int, routeOptions: RouteOptions): DirectionsRoute =
        response.routes()[routeIndex].toBuilder().routeOptions(routeOptions).build()

    @JvmStatic
    fun b(response: DirectionsResponse, routeIndex: Int, routeOptions: RouteOptions): List<*>? = response.waypoints()
}
