/*
 * Combines all of the view model's sources into one flow and collects it until the scope is
 * cancelled, discarding the combined values.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class ObserveFlowsCoroutine(
    val viewModel: MiniDashboardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        combine<Any?, Unit>(viewModel.sources) { }.collect()
    }
}
