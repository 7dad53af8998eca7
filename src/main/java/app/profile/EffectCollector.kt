/*
 * Acts on each effect from SignUpViewModel. ProfileSource effects go to the navigation handler,
 * and ShowError displays the error's message. SaveCredentials logs in and then sends LoadingEvent
 * back to the view model, which starts registration.
 */
package app.profile

import android.content.Context
import app.auth.AuthClient
import app.consent.viewmodel.NavActionHandler
import app.util2.showThrowableMessage
import u0.B3_2

internal class EffectCollector(
    private val onEffect: NavActionHandler,
    private val context: Context,
    private val errorHandler: B3_2,
    private val authenticator: AuthClient,
    private val viewModel: SignUpViewModel,
) {
    suspend operator fun invoke(effect: ProfileContract) {
        when (effect) {
            is ProfileSource -> {
                onEffect(effect)
            }

            is ShowError -> {
                showThrowableMessage(context, errorHandler, effect.error)
            }

            is SaveCredentials -> {
                // LoadingEvent is sent only after login returns, so registration follows the login
                // attempt.
                authenticator.login(effect.username, effect.password)
                viewModel.onEvent(LoadingEvent)
            }
        }
    }
}
