// Stands in for the Mapbox navigation viewport's camera-result callback (under this invented
// name): kind 19 keeps the camera that fits the overview as the pending one and hands it to each
// listener, dropping a listener that wants no more.
package app.common

import app.camera2.CameraFitController
import com.mapbox.maps.CameraOptions

class CameraListenerAdapter(private val owner: CameraFitController, private val kind: Int) {
    fun onValue(cameraOptions: CameraOptions) {
        owner.optionalSingleValueEvent = cameraOptions
        owner.eventsListenerSet.forEach { listener ->
            if (!listener.accept(cameraOptions)) owner.eventsListenerSet.remove(listener)
        }
    }
}
