/*
 * Observes a lifecycle but reacts only to the single event given as controller and ignores all
 * others. Id 0 invokes a callback, and any other id advances a list of state holders.
 */
package app.connection.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.callbacks.DispatchingCallback
import app.permissions.Idle
import app.permissions.StateHolder

internal class ScopedEventObserver(
    private val controller: Lifecycle.Event,
    private val target: Any,
    private val id: Int
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (id) {
            0 -> {
                val callback = target as DispatchingCallback
                if (event == controller) {
                    callback.invoke()
                }
            }
            else -> {
                // Every element must be a StateHolder, or the cast below throws.
                val effects = target as List<*>
                if (event == controller) {
                    // Refreshes every holder that has not yet reached the idle state.
                    for (effect in effects) {
                        val effectState = (effect as StateHolder).state
                        val currentState = effectState.value
                        // Holders already at Idle are left alone, and each other holder gets its
                        // nextState() written back into its state.
                        if (currentState != Idle) {
                            val nextState = effect.nextState()
                            effectState.value = nextState
                        }
                    }
                }
            }
        }
    }
}
