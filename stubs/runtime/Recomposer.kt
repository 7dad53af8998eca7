// Stands in for Compose runtime's Recomposer internals (state lock, frame-clock awaiter, state).
package runtime

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

class Recomposer {
    @JvmField
    val stateLock = Any()

    @JvmField
    val state = MutableStateFlow(RecomposerState.Idle)

    @JvmField
    var closeCause: Throwable? = null

    private var awaiter: Continuation<Unit>? = null

    fun setAwaiter(continuation: Continuation<Unit>?) {
        awaiter = continuation
    }

    fun takeAwaiter(): Continuation<Unit>? {
        val pending = awaiter
        awaiter = null
        return pending
    }
}

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** Compose's KeyInfo: a group's int key and optional object key. */
class PairEntry(@JvmField val key: Int, @JvmField val objectKey: Any?)

/** Compose's JoinedKey. */
data class PairKey(val left: Any?, val right: Any?)

class SlotBuilder(@JvmField val entries: List<Any?>)

class IndexedGroup(@JvmField val map: collection.IndexedMap)

class SlotKey(@JvmField val value: Any?)
