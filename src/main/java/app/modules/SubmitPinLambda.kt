/*
 * Shows loading, checks the stored pin against the route's request id, and maps each of the four
 * outcomes to a state change or an event before it hides loading.
 */
package app.modules

import app.analytics.LoginForgotPasswordInsertPinContinue
import app.route.ui.trackEvent
import kotlinx.coroutines.flow.update
import result.FailureNext
import result.NextResultStatus
import result.SuccessNext

// Verifies the entered pin and turns the result into state changes and events.
internal suspend fun SubmitPinLambda(viewModel: ForgotPasswordPinViewModel) {
    viewModel.state.update { it.copy(isLoadingVisible = true) }

    val dataSource = viewModel.pinRepository.verifyPin(viewModel.pin, viewModel.route.requestId)
    when (dataSource) {
        is FailureNext -> viewModel.eventChannel.send(ShowErrorAction(dataSource.error))
        // A wrong pin keeps the screen open and only flags the error.
        NextResultStatus.WrongPin -> viewModel.state.update { it.copy(isPinErrorVisible = true) }
        is SuccessNext -> {
            trackEvent(LoginForgotPasswordInsertPinContinue)
            viewModel.eventChannel.send(NextAction(dataSource.nextRequestId))
        }
        NextResultStatus.Rejected -> viewModel.eventChannel.send(RouteStepRunner.DoNothingAction)
    }

    // Because send waits for a collector, loading stays visible until the UI receives the event.
    viewModel.state.update { it.copy(isLoadingVisible = false) }
}
