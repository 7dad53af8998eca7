/*
 * A numeric bike value with an optional value range and an optional total step count.
 */
package app.model

import range.ValueRange

data class AssistThrust1(
    val value: Double,
    val valueRange: ValueRange?,
    val stepsTotal: Int?
) : BikeValue
