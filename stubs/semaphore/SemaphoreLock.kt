// Stands in for kotlinx.coroutines' mutex internals (the semaphore-backed MutexImpl) under the
// name the code uses: a lock whose owner field is set through ownerUpdater and which hands
// locking and release on to a real kotlinx.coroutines.sync.Mutex.
package semaphore

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

class SemaphoreLock(locked: Boolean = false) {

    @Volatile
    @JvmField
    var owner: Any? = null

    val mutex: Mutex = Mutex(locked)

    /** Releases the lock held by owner, and clears the recorded owner. */
    fun release(owner: Any?) {
        ownerUpdater.set(this, null)
        mutex.unlock(owner)
    }

    companion object {
        @JvmField
        val ownerUpdater: AtomicReferenceFieldUpdater<SemaphoreLock, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(SemaphoreLock::class.java, Any::class.java, "owner")
    }
}
