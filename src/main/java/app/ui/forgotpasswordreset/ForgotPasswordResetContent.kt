package app.ui.forgotpasswordreset

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dragger.NavigationScreens
import app.events2.EventAction

/**
 * The reset-password form: the first commit's NavigationScreens.ContentScreen, given the new
 * password's and its confirmation's PasswordTextListener and the submit that asks to check them
 * (EventAction 6, ValidateCredentials).
 */
@Composable
internal fun ForgotPasswordResetContent(state: ForgotPasswordResetState, viewModel: ForgotPasswordResetViewModel) {
    val onPassword1 = remember(viewModel) { PasswordTextListener(viewModel, 0) }
    val onPassword2 = remember(viewModel) { PasswordTextListener(viewModel, 1) }
    val onSubmit = remember(viewModel) { EventAction(viewModel, 6) }
    NavigationScreens.ContentScreen(Modifier, state, onPassword1, onPassword2, onSubmit)
}
