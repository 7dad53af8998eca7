// Stands in for the Mapbox navigation SDK's RouteStepProgress (progress along one step), which no
// registry serves.
package com.mapbox.navigation.base.trip.model

data class RouteStepProgress(
    val stepIndex: Int,
    val instructionIndex: Int?,
    val distanceRemaining: Float,
)
