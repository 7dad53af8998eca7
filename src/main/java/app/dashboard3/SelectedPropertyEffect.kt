/*
 * Mirrors the container's selection for the route's property index into selectedProperty and
 * leaves properties untouched. collectLatest keeps this running as long as the flow does, which is
 * why each effect gets its own launch.
 */
package app.dashboard3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal class SelectedPropertyEffect(
    private val viewModel: DashboardViewModel,
) {

    suspend fun invoke(scope: CoroutineScope) {
        val propertyIndex =
            viewModel.selectPropertyRoute.propertyIndex
        val store = viewModel.container
        store.observeSelected(propertyIndex).collectLatest { selected ->
            viewModel.mutableState.update {
                it.copy(selectedProperty = selected)
            }
        }
    }
}
