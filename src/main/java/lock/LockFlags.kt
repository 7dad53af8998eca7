package lock

/** What the lock button shows: the flags read from the vehicle's lock status. */
data class LockFlags(
    val isOther: Boolean,
    val isThree: Boolean,
    val isDouble: Boolean,
    val isLockedStateUnknown: Boolean,
)
