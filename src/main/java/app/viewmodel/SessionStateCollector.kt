package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

private class SessionStateCollector(private val viewModel: SettingsViewModel) {

    /**
     * collectLatest abandons work for an older session value once a newer one arrives.
     */
    suspend operator fun invoke(scope: CoroutineScope) = viewModel.navigator.sessionFlow()
        .collectLatest(CollectCoroutine(viewModel)::invoke)
}
