package rides

import java.time.LocalDateTime
import ride.RideMode

/** A ride's distance in whole metres. */
data class RideDistance(val meters: Long)

/** One row of the ride list: the ride's mode, its distance and when it started. */
data class RideItem(
    val mode: RideMode,
    val distance: RideDistance,
    val startedAt: LocalDateTime,
)
