package app.model

/** The reading truncated to a whole number (MapperKt.toCycleCount). */
data class CycleCount(
    val value: Long,
) : BikeValue
