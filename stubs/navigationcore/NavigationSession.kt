// Stands in for the navigation SDK's session (MapboxNavigation, not served on Maven Central): whether
// it is destroyed, and the routes set on it with their leg index, kept as set and observable; whether
// its trip session has been stopped. While a route is set and the trip session runs, the trip
// session (TripSession.kt) follows the device's fixes along the primary route and reports the route
// progress and the voice instructions.
package navigationcore

import android.content.Context

class NavigationSession(private val context: Context) {
    var isDestroyed: Boolean = false
        private set

    /** Ends the session (the SDK's onDestroy). */
    fun onDestroy() {
        isDestroyed = true
        trip.stop()
    }

    private val trip = TripSession(context)

    /** The rider's progress along the primary route, from the latest fix (null before one, or with no route). */
    val routeProgress: kotlinx.coroutines.flow.StateFlow<com.mapbox.navigation.base.trip.model.RouteProgress?> = trip.routeProgress

    /** The route's voice instructions, each as the rider comes within its distance (the SDK's voice instructions observer). */
    val voiceInstructions: kotlinx.coroutines.flow.SharedFlow<com.mapbox.api.directions.v5.models.VoiceInstructions> = trip.voiceInstructions

    private val routesState = kotlinx.coroutines.flow.MutableStateFlow<List<*>>(emptyList<Any?>())

    /** The routes set on the session, as each setRoutes leaves them (the SDK's routes observer). */
    val routeUpdates: kotlinx.coroutines.flow.StateFlow<List<*>> = routesState

    val routes: List<*> get() = routesState.value

    var initialLegIndex: Int = 0
        private set

    fun setRoutes(routes: List<Any?>, initialLegIndex: Int, callback: Any?) {
        this.initialLegIndex = initialLegIndex
        routesState.value = routes
        if (routes.isNotEmpty()) isTripSessionStopped = false
        trip.follow(routes.firstOrNull() as com.mapbox.navigation.base.route.NavigationRoute?)
    }

    var isTripSessionStopped: Boolean = false
        private set

    fun stopTripSession() {
        isTripSessionStopped = true
        trip.stop()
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
