/*
 * Routes a sign-up effect. Next and LogIn events go to onEvent, ShowError goes to
 * showThrowableMessage, and RouteEvent shows a long toast with the email error text.
 */
package app.signup

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.SnackbarHostState
import app.util2.showThrowableMessage

internal class EffectHandlerContinuation(
    private val onEvent: (SignUpEmailEvent) -> Unit,
    private val context: Context,
    private val hostState: SnackbarHostState,
) {
    suspend operator fun invoke(effect: SignUpEmailEffect) = when (effect) {
        is SignUpEmailEvent -> onEvent(effect)
        is ShowError -> showThrowableMessage(context, hostState, effect.error)
        RouteEvent -> Toast.makeText(context, R.string.email_error_body, Toast.LENGTH_LONG).show()
    }
}
