package app.main

import kotlinx.coroutines.flow.update

class RefreshEffect(private val viewModel: MainViewModel, private val forceRefresh: Boolean) {

    suspend operator fun invoke() {
        // Hidden before the update so the banner stays closed even when the update fails.
        viewModel.uiState.update { it.copy(isMarketingConsentVisible = false) }
        when (val result = viewModel.updateMarketingConsentUseCase(forceRefresh)) {
            is Result.Success -> Unit
            is Result.Error -> viewModel.sideEffectChannel.send(MainSideEffect.ShowError(result.error))
        }
    }
}
