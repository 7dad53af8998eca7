package app.model

/**
 * value and maxValue share one unit; nothing here keeps value at or below maxValue.
 */
data class Range(
    val value: Double,
    val unit: Status2,
    val maxValue: Double
) : BikeValue
