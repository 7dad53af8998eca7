// Stands in for the Mapbox navigation viewport's data observer (under this invented name): takes
// each new camera and answers whether it wants more.
package app.camera

import com.mapbox.maps.CameraOptions

fun interface CameraEventListener {
    fun accept(cameraOptions: CameraOptions): Boolean
}
