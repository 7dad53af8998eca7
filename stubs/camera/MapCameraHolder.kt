// Stands in for mapbox-maps-compose's map state holder under the invented name the merged
// collector (app.ride.state.EventHandler kind 17) gives it: its camera state follows the map's
// CameraChanged events.
package camera

import androidx.compose.runtime.mutableStateOf
import com.mapbox.maps.CameraState

class MapCameraHolder {
    /** The camera as the map last reported it; null until the first CameraChanged. */
    val cameraState = mutableStateOf<CameraState?>(null)
}
