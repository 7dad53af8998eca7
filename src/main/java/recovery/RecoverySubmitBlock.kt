package recovery

import app.theft.report.RecoveryViewModel
import app.theft.report.ShowError
import app.validation.ActivationSuccess
import app.validation.InvalidInfo
import app.validation.NetworkError
import app.validation.NotAllowed
import app.validation.TextFieldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The recovery form's submit: activates recovery with the entered fields while the loader shows.
 * Field errors replace the state's errors as a whole; a network error goes out as ShowError.
 */
class RecoverySubmitBlock(private val viewModel: RecoveryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(isLoadingVisible = true) }
        @Suppress("UNCHECKED_CAST")
        val fields = viewModel.fieldValues as Map<TextFieldState, String>
        when (val result = viewModel.activateRecoverySubscriptionUseCase.activate(fields)) {
            is InvalidInfo -> viewModel.uiState.update { it.copy(fieldErrors = result.errors) }
            is NetworkError -> viewModel.events.emit(ShowError(result.error))
            // Nothing in the tree says what follows an activation or a refusal beyond the cleared loader.
            NotAllowed, ActivationSuccess -> Unit
            else -> Unit
        }
        viewModel.uiState.update { it.copy(isLoadingVisible = false) }
    }
}
