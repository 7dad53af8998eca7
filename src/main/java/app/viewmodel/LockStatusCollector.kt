package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

private class LockStatusCollector(private val viewModel: SettingsViewModel) {

    /**
     * collectLatest cancels an update still running when a newer sample arrives.
     */
    suspend operator fun invoke(scope: CoroutineScope) = viewModel.repository.observeSamples()
        .collectLatest(LockStatusUpdater(viewModel)::invoke)
}
