// Stands in for the navigation SDK's session (MapboxNavigation, not served on Maven Central): whether
// it is destroyed, and the routes set on it with their leg index, kept as set; whether its trip
// session has been stopped.
package navigationcore

class NavigationSession {
    var isDestroyed: Boolean = false

    var routes: List<*> = emptyList<Any?>()
        private set

    var initialLegIndex: Int = 0
        private set

    fun setRoutes(routes: List<Any?>, initialLegIndex: Int, callback: Any?) {
        this.routes = routes
        this.initialLegIndex = initialLegIndex
    }

    var isTripSessionStopped: Boolean = false
        private set

    fun stopTripSession() {
        isTripSessionStopped = true
    }

    val router = NavigationRouter()

    val eventRegistry = ArrivalRegistry()

    /** Adds [observer] to the arrival observers. */
    fun registerArrivalObserver(observer: com.mapbox.navigation.core.arrival.ArrivalObserver) {
        eventRegistry.listeners.add(observer)
    }

    /** Takes [observer] off the arrival observers. */
    fun unregisterArrivalObserver(observer: com.mapbox.navigation.core.arrival.ArrivalObserver) {
        eventRegistry.listeners.remove(observer)
    }
    val observerRegistry = RouteObserverRegistry()
    val listenerRegistry = RouteListenerRegistry()
}
