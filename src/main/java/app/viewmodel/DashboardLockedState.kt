package app.viewmodel

/**
 * Immutable snapshot; callers replace it with copy() instead of changing fields.
 */
data class DashboardLockedState(
    val isUnlocking:Boolean,
    val isRecording:Boolean,
    val lockStatus:LockStatus) {
    companion object {
        /** copy in the form the Java collectors call it: a set bit of mask keeps that field. */
        @JvmStatic
        fun copy(s: DashboardLockedState, isUnlocking: Boolean, isRecording: Boolean, lockStatus: LockStatus?, mask: Int): DashboardLockedState =
            DashboardLockedState(
                if (mask and 1 != 0) s.isUnlocking else isUnlocking,
                if (mask and 2 != 0) s.isRecording else isRecording,
                if (mask and 4 != 0) s.lockStatus else lockStatus!!,
            )
    }
}
