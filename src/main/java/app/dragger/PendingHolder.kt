package app.dragger

import kotlinx.coroutines.sync.Mutex

/**
 * The slot PendingActionCollector drains: one stored action, guarded by [mutex]; collect runs and
 * clears it under the lock. A reading: no file shows more.
 */
class PendingHolder {
    @JvmField val mutex = Mutex()
    @JvmField var pendingAction: PendingAction? = null
}

/** An action kept until the slot is collected. */
fun interface PendingAction {
    suspend fun action()
}
