package app.settings3

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import q6.LoginEmailState

/**
 * The email sign-in form in the compiled form ScreenLambda kind 6 calls it by: the login state's
 * email, password and their errors in the form the sign-in screen shows
 * (app.dashboard3.ScreenContent), each event handed to [onEvent] (the login view model's
 * dispatcher).
 */
fun VehicleRadioSettings(modifier: Modifier, state: LoginEmailState, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        Box(modifier) {
            app.dashboard3.ScreenContent(state.email, state.password, state.emailError, state.passwordError, onEvent)
        }
    }
