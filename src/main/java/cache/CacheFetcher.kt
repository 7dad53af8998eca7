/*
 * Loads DeviceInfo from the cache for the given options, limiting concurrent loads through the
 * semaphore.
 */
package cache

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import options.FetchOptions

class CacheFetcher(
    val cache: Cache,
    val source: FetchOptions,
    val lock: Semaphore,
) {
    suspend fun run(): DeviceInfo = lock.withPermit {
        // Runs the blocking load so that cancelling the coroutine interrupts the thread doing it.
        runInterruptible {
            cache.load(source)
        }
    }
}
