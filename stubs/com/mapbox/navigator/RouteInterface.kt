// Stands in for the Mapbox navigation SDK's native RouteInterface (one route of a directions
// response), which no registry serves.
package com.mapbox.navigator

interface RouteInterface {
    val routeId: String
    val routeIndex: Int
    val requestUri: String
}
