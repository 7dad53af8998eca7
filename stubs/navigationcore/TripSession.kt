// Stands in for the navigation SDK's trip session (MapboxNavigation's location updates, route
// progress and voice instruction observers; not served on Maven Central): while a route is set
// and the trip session is not stopped, it takes the device's fixes from the platform's
// LocationManager (GPS), places each fix along the route (its nearest point on the route's line)
// and reports the route progress (leg, step, the step's current banner and the distance left on
// the step) and each of the step's voice instructions once, when the distance left on the step
// comes within the instruction's distance.
package navigationcore

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.mapbox.geojson.Point
import com.mapbox.geojson.utils.PolylineUtils
import com.mapbox.api.directions.v5.models.VoiceInstructions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.trip.model.RouteLegProgress
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.base.trip.model.RouteStepProgress
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

internal class TripSession(private val context: Context) {
    val routeProgress = MutableStateFlow<RouteProgress?>(null)
    val voiceInstructions = MutableSharedFlow<VoiceInstructions>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private var route: NavigationRoute? = null
    private val spoken = HashSet<Triple<Int, Int, Int>>()
    private val listener = LocationListener { onFix(Point.fromLngLat(it.longitude, it.latitude)) }
    private var listening = false

    /** Follows [newRoute] from its start (null: no route, nothing is followed). */
    fun follow(newRoute: NavigationRoute?) {
        route = newRoute
        spoken.clear()
        routeProgress.value = null
        if (newRoute != null) start() else stop()
    }

    @SuppressLint("MissingPermission")
    private fun start() {
        if (listening) return
        val manager = context.getSystemService(LocationManager::class.java) ?: return
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper())
        listening = true
    }

    fun stop() {
        if (!listening) return
        context.getSystemService(LocationManager::class.java)?.removeUpdates(listener)
        listening = false
    }

    private fun onFix(point: Point) {
        val current = route ?: return
        val directions = current.directionsRoute
        val line = PolylineUtils.decode(directions.geometry()!!, PRECISION)
        val along = distanceAlong(line, point)
        // The leg and step the distance travelled falls in; past the end, the last step.
        var start = 0.0
        val legs = directions.legs().orEmpty()
        for ((legIndex, leg) in legs.withIndex()) {
            val steps = leg.steps().orEmpty()
            for ((stepIndex, step) in steps.withIndex()) {
                val end = start + step.distance()
                val last = legIndex == legs.lastIndex && stepIndex == steps.lastIndex
                if (along < end || last) {
                    val remaining = (end - along).coerceAtLeast(0.0)
                    val banners = step.bannerInstructions().orEmpty()
                    val instruction = banners.indexOfLast { it.distanceAlongGeometry() >= remaining }.takeIf { it >= 0 }
                        ?: if (banners.isEmpty()) null else 0
                    routeProgress.value = RouteProgress(
                        current,
                        RouteLegProgress(legIndex, RouteStepProgress(stepIndex, instruction, remaining.toFloat())),
                        if (directions.distance() > 0) (along / directions.distance()).toFloat().coerceIn(0f, 1f) else 1f,
                    )
                    step.voiceInstructions().orEmpty().forEachIndexed { index, voice ->
                        if (remaining <= (voice.distanceAlongGeometry() ?: 0.0) && spoken.add(Triple(legIndex, stepIndex, index))) {
                            voiceInstructions.tryEmit(voice)
                        }
                    }
                    return
                }
                start = end
            }
        }
    }

    /** How far along [line] the point nearest [point] lies, in metres (each segment projected on a local flat plane). */
    private fun distanceAlong(line: List<Point>, point: Point): Double {
        var best = Double.MAX_VALUE
        var bestAlong = 0.0
        var start = 0.0
        for ((a, b) in line.zipWithNext()) {
            val scale = Math.cos(Math.toRadians(a.latitude()))
            val bx = (b.longitude() - a.longitude()) * scale
            val by = b.latitude() - a.latitude()
            val px = (point.longitude() - a.longitude()) * scale
            val py = point.latitude() - a.latitude()
            val squared = bx * bx + by * by
            val t = if (squared == 0.0) 0.0 else ((px * bx + py * by) / squared).coerceIn(0.0, 1.0)
            val nearest = Point.fromLngLat(a.longitude() + (b.longitude() - a.longitude()) * t, a.latitude() + by * t)
            val length = TurfMeasurement.distance(a, b, TurfConstants.UNIT_METERS)
            val off = TurfMeasurement.distance(point, nearest, TurfConstants.UNIT_METERS)
            if (off < best) {
                best = off
                bestAlong = start + length * t
            }
            start += length
        }
        return bestAlong
    }

    private companion object {
        const val PRECISION = 6
    }
}
