// Stands in for the Mapbox Maps SDK's CameraState (the camera as it is now), which no registry
// serves.
package com.mapbox.maps

import com.mapbox.geojson.Point

data class CameraState(
    val center: Point,
    val padding: EdgeInsets,
    val zoom: Double,
    val bearing: Double,
    val pitch: Double,
)
