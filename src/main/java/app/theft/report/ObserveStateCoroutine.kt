/*
 * Runs recovery subscription activation. It tracks the analytics event, shows the loading flag and
 * passes the current field values to the use case. Failure, success and skip become ShowError,
 * ValidationPassed and SkippedResult on the events flow, while field errors are written into
 * uiState instead.
 */
package app.theft.report

import app.analytics.SubscriptionActivationEvent
import app.theft.domain.ActivationFailed
import app.theft.domain.ActivationFieldErrors
import app.theft.domain.ActivationSkipped
import app.theft.domain.ActivationSucceeded
import app.tracking.EventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ObserveStateCoroutine(private val viewModel: RecoveryViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = viewModel
        val state = model.uiState

        EventTracker.track(SubscriptionActivationEvent)

        // Loading indicator stays visible while the use case runs
        state.update { it.copy(isLoadingVisible = true) }

        val fieldValues = model.fieldValues

        val result = model.activateRecoverySubscriptionUseCase.invoke(fieldValues)
        val events = model.events
        if (result is ActivationFailed) {
            events.emit(ShowError(result.error))
        } else if (result == ActivationSucceeded) {
            events.emit(ValidationPassed)
        } else if (result == ActivationSkipped) {
            events.emit(SkippedResult)
        } else if (result is ActivationFieldErrors) {
            // Only this branch writes fieldErrors, so the other outcomes leave any earlier errors
            // in place.
            state.update { it.copy(fieldErrors = result.errors) }
        } else {
            throw NoWhenBranchMatchedException()
        }

        // The loading flag clears only after emit returns. Because events has no buffer, the
        // loader stays on until every current collector has taken the event. With no collectors,
        // emit returns at once.
        state.update { it.copy(isLoadingVisible = false) }
    }
}
