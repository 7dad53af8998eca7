// Stands in for the Mapbox Maps SDK's camera animations plugin (its shrunk internals, under this
// invented package), which no registry serves. It keeps the camera's parts, each through a
// CameraStateObserver that tells this holder's listeners of a change.
package camera.animation

import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.ScreenCoordinate
import java.util.concurrent.CopyOnWriteArraySet

class CameraAnimatorHolder {
    fun interface ValueListener<T> {
        fun onValueChanged(value: T)
    }

    val pointListeners = CopyOnWriteArraySet<ValueListener<Point>>()
    val zoomListeners = CopyOnWriteArraySet<ValueListener<Double>>()
    val paddingListeners = CopyOnWriteArraySet<ValueListener<EdgeInsets>>()
    val anchorListeners = CopyOnWriteArraySet<ValueListener<ScreenCoordinate?>>()
    val bearingListeners = CopyOnWriteArraySet<ValueListener<Double>>()
    val pitchListeners = CopyOnWriteArraySet<ValueListener<Double>>()

    var center: Any? by CameraStateObserver(this, 0)
    var zoom: Any? by CameraStateObserver(this, 1)
    var padding: Any? by CameraStateObserver(this, 2)
    var anchor: Any? by CameraStateObserver(this, 3)
    var bearing: Any? by CameraStateObserver(this, 4)
    var pitch: Any? by CameraStateObserver(this, 5)
}
