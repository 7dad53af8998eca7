package app.signup

import app.analytics.logAnalyticsEvent
import app.analytics.SignUpEmailNext
import app.model.BACKGROUND_COLOR
import app.model.MY_NOTIFICATION_CHANNEL
import kotlinx.coroutines.flow.update
import validation.ValidationOutcome

internal class HandleEffectContinuation(private val viewModel: SignUpEmailViewModel) {
    /**
     * The spinner turns on before submit and off after every outcome branch, including Failure.
     */
    suspend operator fun invoke() {
        // Show loading spinner
        viewModel.state.update { it.copy(isLoadingVisible = true) }

        // Execute validation
        val outcome = viewModel.submitEmailUseCase.submit(viewModel.email)
        when (outcome) {
            ValidationOutcome.Valid -> {
                logAnalyticsEvent(SignUpEmailNext)
                // send suspends until the screen collects Next, so the spinner stays visible until
                // then.
                viewModel.navigationChannel.send(
                    Next(email = viewModel.email)
                )
            }

            ValidationOutcome.Invalid -> {
                viewModel.state.update {
                    it.copy(isUserExistsDialogVisible = true)
                }
            }

            // UserExists and Unknown set emailError to different values; the spinner still turns
            // off below.
            ValidationOutcome.UserExists -> {
                viewModel.state.update {
                    it.copy(emailError = MY_NOTIFICATION_CHANNEL)
                }
            }

            ValidationOutcome.Unknown -> {
                viewModel.state.update {
                    it.copy(emailError = BACKGROUND_COLOR)
                }
            }

            is ValidationOutcome.Failure -> {
                // Failure is sent as ShowError through the same channel the screen reads.
                viewModel.navigationChannel.send(ShowError(outcome.error))
            }
        }

        // Stop loading spinner
        viewModel.state.update { it.copy(isLoadingVisible = false) }
    }
}
