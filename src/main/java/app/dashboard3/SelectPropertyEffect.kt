/*
 * Records the chosen property at the route's property index in the dependency holder, then reports
 * the submit on the event channel.
 */
package app.dashboard3

import app.dashboard.MetricType
import kotlinx.coroutines.CoroutineScope

internal class SelectPropertyEffect(
    private val viewModel: DashboardViewModel,
    private val property: MetricType,
) {

    suspend fun invoke(scope: CoroutineScope) {
        val propertyIndex = viewModel.selectPropertyRoute.propertyIndex
        val holder = viewModel.dependencies
        holder.select(propertyIndex, property)
        // The channel is created without a capacity, so this suspends until a collector takes the
        // event.
        viewModel.events.send(SubmitResult)
    }
}
