package app.viewmodel

/**
 * Immutable snapshot; callers replace it with copy() instead of changing fields.
 */
data class DashboardLockedState(
    val isUnlocking:Boolean,
    val isRecording:Boolean,
    val lockStatus:LockStatus)
