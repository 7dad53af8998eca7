package app.ui9

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.map2.ViewportCameraState
import app.model.LatLng

/** Sets up a starting viewport: its centre, zoom and bearing (each left as the default if unset). */
class ViewportCameraStateBuilder {
    private var center: LatLng? = null
    private var zoom = 0.0
    private var bearing = 0.0

    fun center(center: LatLng) { this.center = center }
    fun zoom(zoom: Double) { this.zoom = zoom }
    fun bearing(bearing: Double) { this.bearing = bearing }

    fun build() = ViewportCameraState(center = center, zoom = zoom, bearing = bearing)
}

/** A viewport set up once by [init], kept across recomposition. */
@Composable
fun rememberViewportCameraState(init: ViewportCameraStateBuilder.() -> Unit): ViewportCameraState =
    remember { ViewportCameraStateBuilder().apply(init).build() }
