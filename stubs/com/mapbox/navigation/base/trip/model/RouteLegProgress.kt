// Stands in for the Mapbox navigation SDK's RouteLegProgress (progress along one leg), which no
// registry serves.
package com.mapbox.navigation.base.trip.model

data class RouteLegProgress(
    val legIndex: Int?,
    val currentStepProgress: RouteStepProgress,
)
