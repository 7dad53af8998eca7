/*
 * Maps each view-model event to a reaction: errors become a snackbar message, pin events go to the
 * navigation callback, and the no-op step shows a cannot-go-back snackbar.
 */
package app.modules

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.util2.showThrowableMessage

// Handles one-off events emitted by the view model.
suspend fun ErrorEffectLambda(
    event: UiEvent,
    onNavigation: (ForgotPasswordPinEvent) -> Unit,
    context: Context,
    snackbarHost: SnackbarHostState) {
    when (event) {
        is ShowErrorAction -> showThrowableMessage(context, snackbarHost, event.error)
        is ForgotPasswordPinEvent -> onNavigation(event)
        // showSnackbar suspends until the message is dismissed or times out.
        RouteStepRunner.DoNothingAction -> {
            val message = context.getString(R.string.authentication_cannot_go_back_error)
            snackbarHost.showSnackbar(message)
        }
    }
}
