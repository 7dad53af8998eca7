package app.restore

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * Serves two kinds of saved state: mode 0 saves an empty bundle for a [Handle],
 * mode 1 saves the set of class names to restore under the registry's restarter key.
 */
class RestarterState : SavedStateRegistry.SavedStateProvider {
    /**
     * 0 selects the handle branch of saveState, 1 the restarter branch; value holds a Handle or a
     * set to match.
     */
    val mode: Int
    val value: Any

    constructor(registry: SavedStateRegistry) {
        mode = 1
        value = LinkedHashSet<String>()
        // The registry rejects a second provider under the same key, so create one instance per
        // registry.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    constructor(handle: Handle) {
        mode = 0
        value = handle
    }

    override fun saveState(): Bundle {
        when (mode) {
            0 -> {
                val bundle = Bundle()
                (value as Handle).delegate()
                return bundle
            }
            else -> {
                val bundle = Bundle()
                @Suppress("UNCHECKED_CAST")
                bundle.putStringArrayList("classes_to_restore", ArrayList(value as LinkedHashSet<String>))
                return bundle
            }
        }
    }
}
