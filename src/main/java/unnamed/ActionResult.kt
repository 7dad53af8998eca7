package unnamed

import kotlinx.coroutines.sync.Mutex

/** The outcome of storing and writing a pending property. */
sealed interface ActionResult

data object ActionSucceeded : ActionResult

data object ActionFailed : ActionResult

/** The lock a pending property's store and write hold together: the operation mutex (BleMutex), not the write lock the writer takes inside. */
object PropertyWriteLock {
    val DEFAULT_DISPATCHER: Mutex get() = BleMutex.mutex
}
