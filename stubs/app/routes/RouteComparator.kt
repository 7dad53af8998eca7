// Stands in for the Mapbox navigation SDK's route comparison helper (under this invented package),
// which no registry serves.
package app.routes

import com.mapbox.api.directions.v5.models.DirectionsRoute

object RouteComparator {
    /**
     * Two routes are the same when both exist and they share request, index and geometry; a null
     * on either side is never the same.
     */
    @JvmStatic
    fun isSameRoute(route: DirectionsRoute?, other: DirectionsRoute?): Boolean {
        if (route == null || other == null) return false
        if (route === other) return true
        return route.routeOptions()?.requestUuid() == other.routeOptions()?.requestUuid() &&
            route.routeIndex() == other.routeIndex() &&
            route.geometry() == other.geometry()
    }
}
