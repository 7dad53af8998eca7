package app.map2

import app.camera.CameraCommand
import app.camera.CameraState
import app.model.LatLng
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import kotlin.math.ln
import kotlin.math.max

/**
 * Conversions between the app's LatLng and the map's types.
 */
object LatLngUtils {
    fun toPoint(latLng: LatLng): Point = Point.fromLngLat(latLng.longitude, latLng.latitude)

    @androidx.compose.runtime.Composable
    fun toEdgeInsets(padding: androidx.compose.foundation.layout.PaddingValues) = insetsFor(padding)

    /** The camera options of [state]: its centre (when it has one), zoom, pitch and bearing. */
    fun toCameraOptions(state: ViewportCameraState): CameraOptions {
        val builder = CameraOptions.Builder().zoom(state.zoom).pitch(state.pitch).bearing(state.bearing)
        state.center?.let { builder.center(toPoint(it)) }
        return builder.build()
    }

    /** Zoom used when there is one location only, or all coincide (a guess, matching the follow zoom). */
    private const val SINGLE_LOCATION_ZOOM = 16.0

    /** Largest zoom a fit may reach (a guess). */
    private const val MAX_FIT_ZOOM = 18.0

    /**
     * Asks [camera] to frame all [locations] inside [insets]: centred on their bounds, zoomed so the
     * wider of the two spans fits. With [flat] the map is also turned north-up and flat. No
     * locations leave the camera as it is.
     */
    fun fitToLocations(camera: CameraState, locations: List<LatLng>, insets: EdgeInsets, flat: Boolean) {
        if (locations.isEmpty()) return
        val minLat = locations.minOf { it.latitude }
        val maxLat = locations.maxOf { it.latitude }
        val minLng = locations.minOf { it.longitude }
        val maxLng = locations.maxOf { it.longitude }
        val span = max(maxLat - minLat, maxLng - minLng)
        // Each zoom step halves the visible span; 360 degrees fit at zoom 0.
        val zoom = if (span <= 0.0) SINGLE_LOCATION_ZOOM else (ln(360.0 / span) / ln(2.0)).coerceAtMost(MAX_FIT_ZOOM)
        val center = Point.fromLngLat((minLng + maxLng) / 2, (minLat + maxLat) / 2)
        val builder = CameraOptions.Builder().center(center).padding(insets).zoom(zoom)
        if (flat) builder.pitch(0.0).bearing(0.0)
        camera.commands.tryEmit(CameraCommand(builder.build()))
    }

    /**
     * Asks [camera] for the zoom and pitch used while following the user; the centre is left to
     * the map's own user-location tracking.
     */
    fun followUserLocation(camera: CameraState, zoom: Double, pitch: Double) {
        camera.commands.tryEmit(CameraCommand(CameraOptions.Builder().zoom(zoom).pitch(pitch).build()))
    }
}
