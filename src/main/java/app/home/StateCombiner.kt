package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

private class StateCombiner(
    private val viewModel: HomeViewModel
) {
    /**
     * The caller stays suspended until the combined flow completes.
     */
    public suspend fun invoke(scope: CoroutineScope) {
        // Collects the combined flows only for the transform's side effects.
        combine(viewModel.jobs as List<Flow<Any?>>) {
        }.collect()
    }
}
