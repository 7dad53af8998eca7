/*
 * Combines every flow in viewModel.jobs and collects the result, suspending while the combined
 * flow runs; the empty transform emits nothing of interest.
 */
package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

private class StateCombiner(
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the continuation and delegates to the primary constructor.
     */
    constructor(viewModel: HomeViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * The cast to List fails at runtime if jobs is not a List.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Collects the combined flows only for the transform's side effects.
        combine(viewModel.jobs as List<Flow<Any?>>) {
        }.collect()
    }
}
