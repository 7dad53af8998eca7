package app.vehicle

/** The outcome of a lock-state change on the vehicle. */
sealed interface LockStateResult

data object LockStateChanged : LockStateResult

data class LockStateFailure(val error: IllegalStateException) : LockStateResult
