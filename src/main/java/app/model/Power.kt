package app.model

/** The reading as the vehicle gives it, unscaled (MapperKt.toPower). */
data class Power(
    val value: Double,
) : BikeValue
