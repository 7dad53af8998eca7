package mapstate

import com.mapbox.maps.CameraState

/** The camera state taken from a viewport, kept for the map to restore. */
data class CameraSnapshot(val cameraState: CameraState)
