/*
 * Collects every value from preferences.observe() into an EventHandler built with the view model
 * and code 8.
 */
package app.theft.report

import app.ride.state.EventHandler
import kotlinx.coroutines.CoroutineScope

class ActivateSubscriptionCoroutine(private val viewModel: RecoveryViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val changes = viewModel.preferences.observe()

        val eventHandler = EventHandler(viewModel, 8)

        // collect returns only when that flow completes or this coroutine is cancelled.
        changes.collect(eventHandler)
    }
}
