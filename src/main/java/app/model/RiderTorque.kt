package app.model

/** The reading as the vehicle gives it, unscaled (MapperKt.toRiderTorque). */
data class RiderTorque(
    val value: Double,
) : BikeValue
