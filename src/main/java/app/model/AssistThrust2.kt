/*
 * A numeric bike value with an optional range and an optional step count, shaped like the other
 * thrust values.
 */
package app.model

import range.ValueRange

data class AssistThrust2(
    val value: Double,
    val valueRange: ValueRange?,
    val stepsTotal: Int?
) : BikeValue
