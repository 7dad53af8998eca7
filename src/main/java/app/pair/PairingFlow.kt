/*
 * Runs one attempt to save the user name and then pair, working directly on the view model's
 * state, channel and methods. Validation comes first; a failure only writes nameError to state and
 * stops the run. A valid name shows the loader, saves the name and, if saving succeeds, pairs by
 * code or serial.
 */
package app.pair

import app.continuation.NameError
import app.pairing.Failure
import app.pairing.UnitValue
import app.pairing.UserNameResult
import app.session.ErrorResult
import app.session.SuccessResult
import com.valberex.core.pair.domain.PairInfo
import kotlinx.coroutines.flow.update

/**
 * Orchestrates vehicle pairing and user name continuation.
 */
internal class PairingFlow(
    private val viewModel: PairViewModel
) {
    suspend fun run() {
        when (val nameValidation = viewModel.validateUserNameUseCase.validateName(viewModel.userName)) {
            is ErrorResult<*> -> {
                // The cast expects the validator's error to be a NameError; any other type throws
                // ClassCastException.
                viewModel.mutableState.update { it.copy(nameError = nameValidation.error as NameError) }
                return
            }

            is SuccessResult<*> -> Unit
        }

        viewModel.mutableState.update { it.copy(isLoadingVisible = true) }

        val updateNameResult: UserNameResult =
            viewModel.updateUserNameUseCase.updateUserName(viewModel.userName)

        when (updateNameResult) {
            is Failure -> {
                viewModel.eventChannel.send(ShowError(updateNameResult.error))
            }

            UnitValue -> {
                when (val pairInfo = viewModel.route.pairInfo) {
                    is PairInfo.InvitationCode -> viewModel.pairWithCode(pairInfo.code)
                    is PairInfo.Serial -> viewModel.pairWithSerial(pairInfo.serial)
                }
            }
        }

        // Both update branches reach this line. Because each send waits for a collector, the
        // loader stays visible until the effect has been received.
        viewModel.mutableState.update { it.copy(isLoadingVisible = false) }
    }
}
