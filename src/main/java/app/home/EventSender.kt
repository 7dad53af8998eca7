/*
 * Sends DismissEvent through viewModel.scope and suspends until send returns.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

internal class EventSender(
    private val viewModel: HomeViewModel
) {
    public suspend fun invoke(scope: CoroutineScope) {
        viewModel.scope.send(DismissEvent)
    }
}
