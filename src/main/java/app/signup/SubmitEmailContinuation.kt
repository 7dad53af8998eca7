/*
 * Logs analytics, hides the user-exists dialog, and then sends RouteEvent followed by LogIn with
 * the current email on the navigation channel.
 */
package app.signup

import app.analytics.SignUpUserExistsLogin
import app.analytics.logAnalyticsEvent
import kotlinx.coroutines.flow.update

internal class SubmitEmailContinuation(private val viewModel: SignUpEmailViewModel) {
    suspend operator fun invoke() {
        logAnalyticsEvent(SignUpUserExistsLogin)
        viewModel.state.update { it.copy(isUserExistsDialogVisible = false) }
        // Both events go through one channel in order, so RouteEvent's toast is handled before the
        // LogIn navigation.
        viewModel.navigationChannel.send(RouteEvent)
        viewModel.navigationChannel.send(LogIn(email = viewModel.email))
    }
}
