package app.model

/** The reading as the vehicle gives it, unscaled (MapperKt.toHealth). */
data class Health(
    val value: Double,
) : BikeValue
