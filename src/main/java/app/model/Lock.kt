package app.model

/** The lock state read from the vehicle and whether the app may write it. */
data class Lock(
    val value: LockState,
    val isWritable: Boolean,
) : BikeValue
