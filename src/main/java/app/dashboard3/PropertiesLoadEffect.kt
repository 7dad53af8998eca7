/*
 * Keeps the state's property list in step with the store: each list from observeProperties
 * replaces properties and leaves selectedProperty as it is.
 */
package app.dashboard3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal class PropertiesLoadEffect(
    private val viewModel: DashboardViewModel,
) {

    suspend fun invoke(scope: CoroutineScope) {
        val metricTypes = viewModel.store.observeProperties()
        metricTypes.collectLatest { properties ->
            viewModel.mutableState.update {
                it.copy(properties = properties)
            }
        }
    }
}
