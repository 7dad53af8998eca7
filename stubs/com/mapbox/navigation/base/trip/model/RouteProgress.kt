// Stands in for the Mapbox navigation SDK's RouteProgress (where the rider is along the route),
// which no registry serves.
package com.mapbox.navigation.base.trip.model

import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.navigation.base.route.NavigationRoute

data class RouteProgress(
    val navigationRoute: NavigationRoute,
    val currentLegProgress: RouteLegProgress,
    val fractionTraveled: Float,
) {
    val route: DirectionsRoute get() = navigationRoute.directionsRoute
}
