/*
 * Records the startup analytics event, then sends StartupSignal through the owner's events, in
 * that order.
 */
package app.ride.state

import app.analytics.StartupEvent
import kotlinx.coroutines.CoroutineScope
import app.route.ui.trackEvent

class StartupRequest(
    private val owner: ValidationViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        trackEvent(StartupEvent)
        owner.events.send(StartupSignal)
    }
}
