package app.ui

import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.dashboard.RouteCost
import app.dashboard.Speed
import app.trip2.TripCard
import app.ui8.SerializationSupport
import app.util.valueWithUnit
import java.time.LocalDateTime

// A trip's values as its card shows them (TripCard, the trip2 restart lambdas). Each value is drawn
// as the dashboard draws one (valueWithUnit over SerializationSupport's label of it); no file shows
// more of these composables: a reading.

/** A trip's distance, in whole units. */
@Composable
fun showDateCard(distance: RouteCost) {
    val label = SerializationSupport.toSpeedLabel(distance, 0, currentComposer, 1)
    valueWithUnit(label.value, label.unit, currentComposer, 0)
}

/** A trip's average speed, with one decimal. */
@Composable
fun showDetailsCard(speed: Speed) {
    val label = SerializationSupport.toAltitudeLabel(speed, 1, currentComposer, 0)
    valueWithUnit(label.value, label.unit, currentComposer, 0)
}

/** A speed in whole units (SpeedLambda kind 3). */
@Composable
fun showDateTimeDetails(speed: Speed) = app.tasks.showSummaryLabel(speed)

/** A trip's elapsed time in seconds, as hours and minutes (h:mm). */
@Composable
fun showDurationText(elapsed: Long) {
    val hours = elapsed / SECONDS_PER_HOUR
    val minutes = (elapsed % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE
    Text("%d:%02d".format(hours, minutes))
}

/** A trip's card: its time range, then its duration, distance and average speed in a row (TripCard). */
@Composable
fun showDateRangeCard(
    startDateTime: LocalDateTime,
    endDateTime: LocalDateTime,
    elapsed: Long,
    distance: RouteCost,
    averageSpeed: Speed,
) {
    val content = TripCard(startDateTime, endDateTime, elapsed, distance, averageSpeed)
    Card { content(this) }
}

private const val SECONDS_PER_MINUTE = 60L
private const val SECONDS_PER_HOUR = 3600L
