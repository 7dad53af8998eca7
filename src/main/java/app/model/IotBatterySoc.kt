package app.model

/** The reading as the vehicle gives it, unscaled (MapperKt.toIotBatterySoc). */
data class IotBatterySoc(
    val value: Double,
) : BikeValue
