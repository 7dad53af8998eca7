package summary

import app.dashboard.Speed
import com.mapbox.geojson.Point
import java.time.LocalDateTime
import kotlin.time.Duration
import ride.RideMode

/** A finished ride as its summary shows it: when it started, how long it took, its mode and speed. */
data class RideRecord(
    val startTime: LocalDateTime,
    val duration: Duration,
    val mode: RideMode,
    val speed: Speed?,
)

/** The ride summary screen's state: the ride (null while loading), and its route when shown. */
data class RideSummaryState(
    val ride: RideRecord? = null,
    val showRoute: Boolean = false,
    val route: List<Point> = emptyList(),
)
