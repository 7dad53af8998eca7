package app.model

/** Whether the vehicle is ready to be locked (MapperKt.toReadyToLock). */
data class ReadyToLock(
    val value: ReadyState,
) : BikeValue
