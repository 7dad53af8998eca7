// Stands in for the navigation SDK's observer registries (MapboxNavigation's register/unregister
// lists, not served on Maven Central): the observers registered on a NavigationSession, kept as added.
package navigationcore

import app.map.route.LocationMatcherObserver
import app.map.route.RouteObserver
import com.mapbox.navigation.core.arrival.ArrivalObserver
import java.util.concurrent.CopyOnWriteArrayList

/** The arrival observers (DispatchingCallback kind 3 removes one). */
class ArrivalRegistry {
    val listeners: MutableList<ArrivalObserver> = CopyOnWriteArrayList()
}

/** The route-progress observers (MapboxNavigationObserver adds one, DispatchingCallback kind 4 removes one). */
class RouteObserverRegistry {
    val observers: MutableList<RouteObserver> = CopyOnWriteArrayList()
}

/**
 * The banner-instruction listeners (app.map.route.RouteListener, DispatchingCallback kind 5) and the
 * map-matched location observers (kind 6).
 */
class RouteListenerRegistry {
    val routeListeners: MutableList<Any> = CopyOnWriteArrayList()
    val locationMatcherObservers: MutableList<LocationMatcherObserver> = CopyOnWriteArrayList()
}
