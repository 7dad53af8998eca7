/*
 * Hides the consent prompt, then runs the consent update use case, forwarding forceRefresh. A
 * failure sends ShowError as a side effect.
 */
package app.main

import app.session.Error
import app.session.Success
import kotlinx.coroutines.flow.update

class RefreshEffect(private val viewModel: MainViewModel, private val forceRefresh: Boolean) {

    suspend operator fun invoke() {
        // Hidden before the call, so the prompt closes even when the update fails.
        viewModel.uiState.update { it.copy(isMarketingConsentVisible = false) }
        when (val result = viewModel.updateMarketingConsentUseCase(forceRefresh)) {
            is Success -> Unit
            is Error -> viewModel.sideEffectChannel.send(ShowError(result.error))
        }
    }
}
