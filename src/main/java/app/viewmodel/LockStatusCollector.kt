/*
 * Collects repository samples with collectLatest and hands each one to a LockStatusUpdater; a
 * newer sample cancels any update still running.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

private class LockStatusCollector(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.repository.observeSamples()
        .collectLatest(LockStatusUpdater(viewModel)::invoke)
}
