/*
 * Adapts two lambdas to NavigationLifecycleObserver. On attach, the engine is passed to
 * onAttached. On detach, the engine is dropped and onDetached runs with no arguments.
 */
package app.navigation2

import app.navcore.NavigationEngine
import app.navlifecycle.NavigationLifecycleObserver

class MapboxNavigationCallback(
    private val onAttached: (NavigationEngine) -> Unit,
    private val onDetached: () -> Unit,
) : NavigationLifecycleObserver {
    override fun onAttached(mapboxNavigation: NavigationEngine) {
        onAttached.invoke(mapboxNavigation)
    }
    override fun onDetached(mapboxNavigation: NavigationEngine) {
        onDetached.invoke()
    }
}
