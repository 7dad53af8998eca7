// Stands in for the Mapbox navigation SDK's ArrivalObserver, which no registry serves. The code
// implements two of its callbacks under shrunk names: c at a waypoint, b at the final
// destination.
package com.mapbox.navigation.core.arrival

import com.mapbox.navigation.base.trip.model.RouteLegProgress
import com.mapbox.navigation.base.trip.model.RouteProgress

interface ArrivalObserver {
    fun c(routeProgress: RouteProgress)
    fun b(routeProgress: RouteProgress)
    fun onNextRouteLegStart(routeLegProgress: RouteLegProgress)
}
