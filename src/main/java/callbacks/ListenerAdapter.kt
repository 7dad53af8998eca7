package callbacks

import listeners.Callback
import results.Registry
import results.Result
import sinks.ResultSink

// kind 0 forwards to a wrapped callback, 1 delivers to a result sink,
// anything else notifies the callbacks registered under the key held in target.
class ListenerAdapter(
    var target: Any?,
    val kind: Int,
) : Callback {
    constructor() : this(null, 0)

    override fun onResult(result: Result?) {
        when (kind) {
            0 -> {
                val listener = target as Callback? ?: throw NullPointerException("Listener is not set.")
                listener.onResult(result)
            }
            // A null result reaches the sink as Result(-3).
            1 -> (target as ResultSink).deliver(result ?: Result(-3))
            else -> {
                val listeners = synchronized(Registry.lock) {
                    val k = target as String
                    val map = Registry.pending
                    val v = map[k]
                    // The key is removed while Registry.lock is held, so the callbacks registered
                    // under it are notified at most once.
                    if (v != null) map.remove(k)
                    v
                } ?: return
                // Callbacks run after the lock is released, not while holding it.
                for (cb in listeners) cb.onResult(result)
            }
        }
    }
}
