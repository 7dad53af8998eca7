package app.dashboard

import app.model.DistanceUnit

/**
 * A distance in the user's distance unit, as shown for a trip, a route or the remaining range.
 */
data class RouteCost(
    val value: Double,
    val unit: DistanceUnit
)
