// Stands in for Navigation's back-stack entry as the entry-owner effects see it (invented package):
// lifecycleRegistry is the real NavBackStackEntry's own lifecycle.
package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry

class BackStackEntry(@JvmField val entry: NavBackStackEntry) {
    val lifecycleRegistry: Lifecycle get() = entry.lifecycle
}
