package app.model

/** The reading as the vehicle gives it, unscaled (MapperKt.toIotBatteryTemperature). */
data class IotBatteryTemperature(
    val value: Double,
) : BikeValue
