// Stands in for the Mapbox Maps SDK's CameraChanged event, which no registry serves.
package com.mapbox.maps

data class CameraChanged(val cameraState: CameraState, val timestamp: java.util.Date)
