// Stands in for the Mapbox Maps compose extension's MapViewportState (the camera a map composable
// shows), which no registry serves: it keeps the camera options last set, and nothing is drawn.
package com.mapbox.maps.extension.compose.animation.viewport

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.mapbox.maps.CameraOptions

class MapViewportState(initialCamera: CameraOptions? = null) {
    /** The camera as last set or animated to. */
    var cameraOptions: CameraOptions? by mutableStateOf(initialCamera)
        @JvmName("storeCameraOptions") private set

    fun setCameraOptions(options: CameraOptions) {
        cameraOptions = options
    }

    /** Moves the camera to [options]; with nothing drawn, the move ends at once. */
    fun flyTo(options: CameraOptions) {
        cameraOptions = options
    }

    /** As [flyTo]. */
    fun easeTo(options: CameraOptions) {
        cameraOptions = options
    }
}
