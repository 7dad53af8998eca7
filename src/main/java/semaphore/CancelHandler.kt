package semaphore

import kotlin.jvm.internal.Lambda

/**
 * Runs when the waiter is cancelled. The cause is ignored, and both modes end by releasing for the
 * waiter's owner.
 */
class CancelHandler(
    @JvmField val semaphore: SemaphoreLock, @JvmField val waiter: Waiter, @JvmField val mode: Int
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (mode) {
            // Mode 0 releases without writing the lock's owner field.
            0 -> semaphore.release(waiter.owner)
            // Any other mode records the waiter's owner on the lock before releasing it.
            else -> {
                SemaphoreLock.ownerUpdater.set(semaphore, waiter.owner)
                semaphore.release(waiter.owner)
            }
        }
    }
}
