package app.model

/** The reading as the vehicle gives it, unscaled (MapperKt.toIotBatteryVoltage). */
data class IotBatteryVoltage(
    val value: Double,
) : BikeValue
