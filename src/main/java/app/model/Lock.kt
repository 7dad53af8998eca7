package app.model

/** The lock state read from the vehicle and whether the app may write it. */
data class Lock(
    val value: LockState,
    val isWritable: Boolean,
) : BikeValue {
    /** Whether the vehicle reports itself locked (app.units.PropertyCollector reads it). */
    val isLocked: Boolean get() = value == LockState.Locked
}
