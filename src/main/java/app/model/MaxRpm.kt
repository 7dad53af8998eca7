package app.model

/** The reading as the vehicle gives it, unscaled (MapperKt.toMaxRpm). */
data class MaxRpm(
    val value: Double,
) : BikeValue
