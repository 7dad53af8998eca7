// Stands in for the Mapbox navigation viewport's observer handle (under this invented name):
// cancelling it (kind 1) removes the listener from the camera-fit source it was added to.
package app.camera

import app.camera2.CameraFitController
import com.mapbox.common.Cancelable

class ListenerCancelable(
    private val kind: Int,
    private val source: CameraFitController,
    private val listener: CameraEventListener,
) : Cancelable {
    override fun cancel() {
        source.eventsListenerSet.remove(listener)
    }
}
