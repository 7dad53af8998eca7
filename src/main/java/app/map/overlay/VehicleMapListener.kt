package app.map.overlay

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf
import app.map.plugins.OnIndicatorPositionChangedListener
import app.model.LatLng
import com.mapbox.geojson.Point

/**
 * Passes each puck position on by [kind]: 0 writes it, as a LatLng, into [target], a
 * MutableState<LatLng?> (as PointListener's kind 0 does). Other kinds are unknown.
 */
class VehicleMapListener(
    private val target: Any,
    private val kind: Int,
) : OnIndicatorPositionChangedListener {
    @Suppress("UNCHECKED_CAST")
    override fun onIndicatorPositionChanged(point: Point) {
        when (kind) {
            0 -> (target as MutableState<LatLng?>).value = LatLng(point.latitude(), point.longitude())
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}

/** The vehicle map layer's composition local: the layer content in scope, null outside one. */
object VehicleMapLayer {
    val localLayer = staticCompositionLocalOf<Any?> { null }
}
