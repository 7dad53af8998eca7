package app.mapview.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import app.camera.CameraState
import app.map2.LatLngUtils
import app.map2.ViewportCameraState
import app.map2.toLinePoints
import app.model.LatLng
import app.state.LoadedState
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets

/**
 * The state of the app's route map ([app.mapview.MapboxMap]): the camera it shows, kept across
 * recreation through [Saver], the camera changes asked of it, and whether it has loaded.
 */
class MapboxMapState(initial: ViewportCameraState = ViewportCameraState()) {
    /** The camera changes asked of the map, which takes them in order. */
    val camera = CameraState(initial)

    /** The camera the map shows: a new value on each change the map takes. */
    val cameraState: MutableState<ViewportCameraState> = mutableStateOf(initial)

    /** Whether the map has loaded its style. */
    val isLoaded: Boolean
        get() = camera.loadState.value is LoadedState

    /** Asks the map to frame every point of [routes] inside [insets]. */
    fun fitRoutes(routes: List<DirectionsRoute>, insets: EdgeInsets) {
        val points = toLinePoints(routes).map { LatLng(it.latitude(), it.longitude()) }
        LatLngUtils.fitToLocations(camera, points, insets, false)
    }

    /** The map took [options]: the parts it sets replace those of the camera shown. */
    fun onCameraChanged(options: CameraOptions) {
        val current = cameraState.value
        cameraState.value = ViewportCameraState(
            center = options.center?.let { LatLng(it.latitude(), it.longitude()) } ?: current.center,
            zoom = options.zoom ?: current.zoom,
            pitch = options.pitch ?: current.pitch,
            bearing = options.bearing ?: current.bearing,
        )
    }

    companion object {
        /** Keeps the camera shown (centre, zoom, pitch, bearing; NaN for no centre). */
        val Saver: Saver<MapboxMapState, DoubleArray> = Saver(
            save = { state ->
                val camera = state.cameraState.value
                doubleArrayOf(
                    camera.center?.latitude ?: Double.NaN, camera.center?.longitude ?: Double.NaN,
                    camera.zoom, camera.pitch, camera.bearing,
                )
            },
            restore = { saved ->
                val center = if (saved[0].isNaN()) null else LatLng(saved[0], saved[1])
                MapboxMapState(ViewportCameraState(center, saved[2], saved[3], saved[4]))
            },
        )
    }
}
