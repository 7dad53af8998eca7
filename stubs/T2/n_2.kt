// Stands in for Navigation Compose's visible-list effect (PopulateVisibleList's DisposableEffect)
// under the shrunk name T2.n_2: while the effect stands, an observer on the entry's lifecycle adds
// the entry to the visible list when it starts (or at once in inspection mode) and removes it when
// it stops.
package T2

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry

class n_2(
    private val visible: MutableList<Any?>,
    private val entry: NavBackStackEntry,
    private val inspecting: Boolean,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val observer = LifecycleEventObserver { _, event ->
            if (inspecting && !visible.contains(entry)) visible.add(entry)
            if (event == Lifecycle.Event.ON_START && !visible.contains(entry)) visible.add(entry)
            if (event == Lifecycle.Event.ON_STOP) visible.remove(entry)
        }
        entry.lifecycle.addObserver(observer)
        return with(scope as DisposableEffectScope) { onDispose { entry.lifecycle.removeObserver(observer) } }
    }
}
