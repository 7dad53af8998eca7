package app.model

/** A total-distance value carrying a [DistanceUnit] alongside the numeric reading. */
data class TotalDistance(
    val value: Double,
    val unit: DistanceUnit,
) : BikeValue
