/*
 * Collects the navigator's session flow with collectLatest, passing each Boolean to a
 * CollectCoroutine built from the view model and null.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

private class SessionStateCollector(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.navigator.sessionFlow()
        .collectLatest(CollectCoroutine(viewModel, null) as suspend (Boolean) -> Unit)
}
