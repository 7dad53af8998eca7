// Stands in for the navigation SDK's lifecycle observer (MapboxNavigationObserver) under the name app.navlifecycle.NavigationLifecycleObserver.
package app.navlifecycle

import app.navcore.NavigationEngine

/** Told when the navigation object is attached to and detached from its owner. */
interface NavigationLifecycleObserver {
    fun onAttached(mapboxNavigation: NavigationEngine)
    fun onDetached(mapboxNavigation: NavigationEngine)
}
