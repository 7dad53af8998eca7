// Stands in for the Mapbox navigation viewport's overview-state data source (under this invented
// name): started and stopped, it hands each new camera to the listeners added to it.
package app.camera

import com.mapbox.common.Cancelable

interface CameraEventSource {
    fun start()
    fun stop()
    fun addListener(eventsListener: CameraEventListener): Cancelable
}
