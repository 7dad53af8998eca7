/*
 * Validates and saves the name held in the view model's currentName, reporting through its state
 * and effect channel. A failed validation only stores the NameError in state. A passing validation
 * shows loading, calls the updater, sends ShowError on Failure or NameSaved on UnitValue, and then
 * hides loading.
 */
package app.profile.name

import app.pairing.Failure
import app.pairing.UnitValue
import app.session.ErrorResult
import app.session.SuccessResult
import app.continuation.NameError

suspend fun NameSaver(viewModel: EditNameViewModel) {
    val state = viewModel.state
    val name = viewModel.currentName
    when (val result = viewModel.validateUserNameUseCase.validateName(name)) {
        is ErrorResult -> {
            // compareAndSet retries if another writer changed state in between, and the
            // validator's error is cast to NameError before it is stored.
            while (true) {
                val currentState = state.value
                if (state.compareAndSet(currentState, currentState.copy(
                        nameError = result.error as NameError
                    )))
                    break
            }
        }
        is SuccessResult -> {
            while (true) {
                val currentState = state.value
                if (state.compareAndSet(currentState, currentState.copy(isLoadingVisible = true)))
                    break
            }
            // This suspends until the update returns, so the loading flag set above stays true for
            // the whole call.
            when (val updateResult = viewModel.updateUserNameUseCase.updateUserName(viewModel.currentName)) {
                is Failure -> viewModel.events.send(
                    ShowError(updateResult.error))
                UnitValue -> viewModel.events.send(NameSaved)
            }
            // Loading is cleared after either outcome, once the effect send has returned.
            while (true) {
                val currentState = state.value
                if (state.compareAndSet(currentState, currentState.copy(isLoadingVisible = false)))
                    break
            }
        }
    }
}
