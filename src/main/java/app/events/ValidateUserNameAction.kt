/*
 * Validates the view model's current user name. A failure stores the NameError in the UI state,
 * and a success sends a Next event carrying that name.
 */
package app.events

import app.continuation.NameError
import app.session.ErrorResult
import app.session.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ValidateUserNameAction(private val viewModel: SignUpViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.validateUserNameUseCase.validateName(viewModel.userName)) {
            is ErrorResult<*> -> {
                viewModel.uiState.update {
                    it.copy(nameError = result.error as NameError)
                }
            }
            is SuccessResult<*> -> {
                // Channel() is a rendezvous channel, so send suspends until a collector receives
                // the event.
                viewModel.eventChannel.send(Next(viewModel.userName))
            }
        }
    }
}
