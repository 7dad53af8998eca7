// Stands in for Navigation Compose's navigator internals (invented package): Listener is a
// navigator whose state marks an entry's transition complete (NavigatorState's own
// markTransitionComplete); EntryLifecycleObserver the observer a destination puts on its entry.
package app.navigator

import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavigatorState
import app.navigation.BackStackEntry

fun interface EntryLifecycleObserver : LifecycleEventObserver

interface Listener {
    fun transitionState(): TransitionState
}

class TransitionState(private val state: NavigatorState) {
    fun markComplete(entry: BackStackEntry) {
        state.markTransitionComplete(entry.entry)
    }
}
