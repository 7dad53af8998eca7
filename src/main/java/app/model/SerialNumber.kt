package app.model

/** The reading truncated to a whole number (MapperKt.toSerialNumber). */
data class SerialNumber(
    val value: Long,
) : BikeValue
