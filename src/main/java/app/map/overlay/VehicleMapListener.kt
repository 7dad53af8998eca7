package app.map.overlay

import androidx.compose.runtime.staticCompositionLocalOf

/** The puck position listener under the name RouteStepCoroutine builds it by: PointListener (kind 0 writes the position into a MutableState<LatLng?>). */
internal typealias VehicleMapListener = PointListener

/** The vehicle map layer's composition local: the layer content in scope, null outside one. */
object VehicleMapLayer {
    val localLayer = staticCompositionLocalOf<Any?> { null }
}
