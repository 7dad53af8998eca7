package app.model

/** The reading as the vehicle gives it, unscaled (MapperKt.toMotorTorqueMax). */
data class MotorTorqueMax(
    val value: Double,
) : BikeValue
