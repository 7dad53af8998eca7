package app.model

/** The reading as the vehicle gives it, unscaled (MapperKt.toDrivetrainTemperature). */
data class DrivetrainTemperature(
    val value: Double,
) : BikeValue
