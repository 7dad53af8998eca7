/*
 * Runs one consent fetch for a ConsentViewModel, keeping isLoading true while it runs. The result
 * becomes either an error in the view model's state or a one-off event sent on its channel. The
 * state must be a ConsentState, or the casts throw.
 */
package app.consent.ui

import app.errors.ErrorMessage
import app.prefs.ConsentStatus
import app.prefs.FailureResult
import kotlinx.coroutines.flow.update

class EffectCollector(
    private val viewModel: ConsentViewModel
) {
    suspend fun collect() {
        viewModel.stateFlow.update { (it as ConsentState).copy(isLoading = true, error = null) }

        when (val result = viewModel.repository.fetchConsent(viewModel.lastUrl)) {
            is FailureResult -> {
                viewModel.eventChannel.send(ShowError(result.error))
            }
            ConsentStatus.Refresh -> {
                viewModel.stateFlow.update { (it as ConsentState).copy(error = ErrorMessage.Refresh) }
            }
            ConsentStatus.Navigate -> {
                viewModel.eventChannel.send(NoOpHandler.INSTANCE)
            }
            ConsentStatus.Dismissed -> {
                viewModel.stateFlow.update { (it as ConsentState).copy(error = ErrorMessage.Dismissed) }
            }
        }

        // This is reached only if fetchConsent and send return normally; an exception leaves
        // isLoading true.
        viewModel.stateFlow.update { (it as ConsentState).copy(isLoading = false) }
    }
}
