package app.model

/** The reading as the vehicle gives it, unscaled (MapperKt.toRiderPower). */
data class RiderPower(
    val value: Double,
) : BikeValue
