/*
 * Composable wrapper that forwards the start and end times, elapsed time, distance and average
 * speed to showDateRangeCard in that order.
 */
package app.trip2

import androidx.compose.runtime.Composable
import app.dashboard.RouteCost
import app.dashboard.Speed
import app.ui.showDateRangeCard
import java.time.LocalDateTime

class TripSummaryLambda(
    val startDateTime: LocalDateTime,
    val endDateTime: LocalDateTime,
    val elapsed: Long,
    val distance: RouteCost,
    val averageSpeed: Speed,
    val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showDateRangeCard(startDateTime, endDateTime, elapsed, distance, averageSpeed)
    }
}
