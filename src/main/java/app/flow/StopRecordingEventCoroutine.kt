/*
 * Sends SubmitResult.Default into the view model's event channel, suspending until the channel
 * accepts it.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope

class StopRecordingEventCoroutine(
    val viewModel: MiniDashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._events.send(SubmitResult.Default)
    }
}
