package app.map.route

import app.map.NavigationSoundDataSource
import app.map.ui.awaitCloseProducer
import app.ride.state.EventHandler
import app.tasks.CmSdkTaskHolder
import kotlinx.coroutines.flow.callbackFlow

class RoutePrefetchJob(private val repository: CmSdkTaskHolder) {

    /**
     * Listens for arrival events of the current navigation session and passes each signal to [EventHandler].
     */
    suspend fun run() {
        callbackFlow<Unit> {
            // The cast throws if primary is not a NavigationSoundDataSource. A null value
            // registers nothing, and the flow then waits until it is closed.
            val mapboxNavigation = (repository.primary as NavigationSoundDataSource).events.value
            // Kind 0 makes the listener send each arrival into this flow's channel.
            val listener = RouteEventListener(this, 0)
            mapboxNavigation?.registerArrivalObserver(listener)
            // Detach the listener once the flow is closed.
            awaitCloseProducer { mapboxNavigation?.unregisterArrivalObserver(listener) }
        }.collect(EventHandler(repository, 2))
    }
}
