package app.map.overlay

import androidx.compose.runtime.staticCompositionLocalOf
import app.map.plugins.OnIndicatorPositionChangedListener
import com.mapbox.geojson.Point

/** Hands each puck position to a [PointListener] of the same target and kind (0: a MutableState<LatLng?>). */
class VehicleMapListener(target: Any, kind: Int) : OnIndicatorPositionChangedListener {
    private val listener = PointListener(target, kind)

    override fun onIndicatorPositionChanged(point: Point) {
        listener.onPoint(point)
    }
}

/** The vehicle map layer's composition local: the layer content in scope, null outside one. */
object VehicleMapLayer {
    val localLayer = staticCompositionLocalOf<Any?> { null }
}
