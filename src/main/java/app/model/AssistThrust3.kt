/*
 * A numeric bike value with an optional range and an optional step count, matching the other
 * thrust types.
 */
package app.model

import range.ValueRange

data class AssistThrust3(
    val value: Double,
    val valueRange: ValueRange?,
    val stepsTotal: Int?
) : BikeValue
