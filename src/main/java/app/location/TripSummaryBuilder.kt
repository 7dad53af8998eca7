/*
 * Turns a stored trip row into a Trip in the chosen distance unit. Duration and start time are
 * converted from seconds, and the unit type picks the level passed to the distance computation.
 */
package app.location

import app.dashboard.RouteCost
import app.model.DefaultReadOnlyCommand
import app.model.DistanceUnit
import app.model.Level2
import app.model.MetricUnit
import app.trip.cache.TripEntity
import app.trip.cache.UiHelpers
import app.ui.compose3.FillLayerRenderer
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TripSummaryBuilder(private val unit: DistanceUnit) {

    fun build(tripEntity: TripEntity): Trip {
        // MetricUnit maps to LOW and DefaultReadOnlyCommand to HIGH; any other unit type throws.
        val level2 = when (unit) {
            is MetricUnit -> Level2.LOW
            is DefaultReadOnlyCommand -> Level2.HIGH
            else -> throw NoWhenBranchMatchedException()
        }
        return Trip(tripEntity.id, tripEntity.eventId, RouteCost(FillLayerRenderer.computeRouteDistance(level2, Level2.MEDIUM, tripEntity.distance), unit), tripEntity.durationSeconds.toDuration(DurationUnit.SECONDS), UiHelpers.epochSecondsToLocalDateTime(tripEntity.startTimeSeconds))
    }
}
