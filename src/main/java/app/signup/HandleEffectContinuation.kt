/*
 * Submits the current email. It turns the spinner on and checks availability, then navigates with
 * Next, opens the user-exists dialog, sets an email error, or sends ShowError. Finally it turns
 * the spinner off.
 */
package app.signup

import app.analytics.logAnalyticsEvent
import app.analytics.SignUpEmailNext
import app.model.EmailErrorType
import kotlinx.coroutines.flow.update
import validation.EmailAvailability
import validation.Failure

internal class HandleEffectContinuation(private val viewModel: SignUpEmailViewModel) {
    suspend operator fun invoke() {
        // Show loading spinner
        viewModel.state.update { it.copy(isLoadingVisible = true) }

        // Execute validation
        val outcome = viewModel.submitEmailUseCase.checkEmailAvailability(viewModel.email)
        when (outcome) {
            EmailAvailability.AVAILABLE -> {
                logAnalyticsEvent(SignUpEmailNext)
                // Next carries the exact email that was checked, which the destination passes on
                // to the password step.
                viewModel.navigationChannel.send(
                    Next(email = viewModel.email)
                )
            }

            // SubmitEmailContinuation clears this flag before it sends LogIn.
            EmailAvailability.TAKEN -> {
                viewModel.state.update {
                    it.copy(isUserExistsDialogVisible = true)
                }
            }

            // EMPTY and INVALID set emailError to different values; the spinner still turns
            // off below.
            EmailAvailability.EMPTY -> {
                viewModel.state.update {
                    it.copy(emailError = EmailErrorType.EMAIL_EMPTY)
                }
            }

            EmailAvailability.INVALID -> {
                viewModel.state.update {
                    it.copy(emailError = EmailErrorType.EMAIL_INVALID)
                }
            }

            is Failure -> {
                // The failure goes out as an effect rather than a state change, so
                // EffectHandlerContinuation shows its message.
                viewModel.navigationChannel.send(ShowError(outcome.error))
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // Stop loading spinner
        viewModel.state.update { it.copy(isLoadingVisible = false) }
    }
}
