// Stands in for a library's transition bookkeeping under invented names (app.transition): a
// Registry with its registered callbacks, Trackers with child trackers and the keys still active,
// a Holder whose entryState holds the current Entry, an Entry's key, a TrackedKey.
package app.transition

import androidx.compose.runtime.State

fun interface Callback {
    fun invoke()
}

class CallbackList {
    private val callbacks = LinkedHashSet<Callback>()

    fun register(callback: Callback) {
        callbacks.add(callback)
    }

    fun unregister(callback: Callback) {
        callbacks.remove(callback)
    }
}

class Registry {
    @JvmField val callbacks = CallbackList()
}

class TrackedKey(@JvmField val key: Any?)

class Entry(@JvmField val key: Any?)

class Holder(@JvmField val entryState: State<Any?>)

class Tracker {
    @JvmField val children: MutableList<Tracker> = ArrayList()
    @JvmField val activeKeys: MutableSet<Any?> = LinkedHashSet()
}
