/*
 * Runs RuntimeChecks.verify, then feeds a single true value to an EventHandler built with the view
 * model and code 7.
 */
package app.recovery.ui

import app.ride.state.EventHandler
import app.runtime.RuntimeChecks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

class StartupCollectorCoroutine(
    private val viewModel: RecoveryScreenViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = this.viewModel

        RuntimeChecks.verify()

        val flow = flowOf(true)

        val eventHandler = EventHandler(model, 7)

        // flowOf emits once and completes, so collect returns after one handler call.
        flow.collect(eventHandler)
    }
}
