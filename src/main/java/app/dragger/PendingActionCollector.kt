package app.dragger

import kotlinx.coroutines.sync.withLock

class PendingActionCollector(
    private val slot: PendingHolder,
) {
    suspend fun collect() {
        slot.mutex.withLock {
            val captured = slot.pendingAction

            // Cleared before running, so a later collect never runs the same stored action again.
            slot.pendingAction = null

            // The pending action runs while the lock is still held.
            if (captured != null) {
                captured.action()
            }
        }
    }
}
