// Stands in for the Mapbox Maps SDK's CustomLayerRenderParameters (the camera a custom layer
// draws with), which no registry serves.
package com.mapbox.maps

data class CustomLayerRenderParameters(
    val width: Double,
    val height: Double,
    val zoom: Double,
    val bearing: Double,
    val pitch: Double,
    val projectionMatrix: List<Double>,
)
