/*
 * Routes each incoming map point to one of three targets chosen by kind. Kind 0 stores the point
 * as a LatLng in a Compose state. Kind 1 records it on a map camera and forwards it to that
 * camera's listeners. Any other value stores it on a tracker and refreshes the tracker.
 */
package app.map.overlay

import androidx.compose.runtime.MutableState
import app.flow2.MapCamera
import app.flow2.PointCallback
import app.model.LatLng
import app.tracking.PointTracker
import com.mapbox.geojson.Point

internal class PointListener(
    private val target: Any,
    private val kind: Int,
) : PointCallback {
    override fun onPoint(point: Point) {
        when (kind) {
            0 -> {
                // target must match kind; otherwise this cast throws a ClassCastException.
                val location = (target as MutableState<LatLng?>)
                val p = point
                // Point keeps longitude first, so latitude and longitude are read separately to
                // build LatLng in its own order.
                val loc = LatLng(p.latitude(), p.longitude())
                location.value = loc
            }
            1 -> {
                val mapCamera = (target as MapCamera)
                mapCamera.lastPoint = point
                mapCamera.listeners.forEach { it.onPoint(point) }
            }
            else -> {
                val tracker = (target as PointTracker)
                tracker.point = point
                tracker.refresh()
            }
        }
    }
}
