// Stands in for the navigation SDK's route-progress observer (not served on Maven Central) under the
// shrunk name xe.w_2: a is called with each new route progress.
package xe

import com.mapbox.navigation.base.trip.model.RouteProgress

fun interface w_2 {
    fun a(routeProgress: RouteProgress)
}
