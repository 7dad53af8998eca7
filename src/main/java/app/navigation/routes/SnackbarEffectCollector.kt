/*
 * Routes each SettingsEffect to one action. Navigation effects go to onNavigate, and mail actions
 * go to ComposeHelpers.sendEmail with the effect's address. ShowSnackbarMessage passes a string
 * resource, resolved from context when the effect arrives, to snackbarHostState.
 */
package app.navigation.routes

import android.content.Context
import app.consent.viewmodel.NavActionHandler
import app.route.ui.ComposeHelpers
import u0.B3_2
import u0.b

class SnackbarEffectCollector(
    private val onNavigate: NavActionHandler,
    private val context: Context,
    private val snackbarHostState: B3_2
) : suspend (SettingsEffect) -> Unit {
    override suspend fun invoke(effect: SettingsEffect) {
        when (effect) {
            is NavigateRoute -> {
                onNavigate(effect)
            }
            is StartMailAppAction -> {
                ComposeHelpers.sendEmail(context, effect.email)
            }
            ShowSnackbarMessage -> {
                snackbarHostState.b(context.getString(2131886615))
            }
        }
    }
}
