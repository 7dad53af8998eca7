/*
 * Turns view model effects into screen actions: navigation goes to the NavActionHandler, API
 * errors go to showErrorMessage, and add-user errors and the limit notice go to
 * messenger.showMessage.
 */
package app.pelroren

import android.content.Context
import app.R
import app.consent.viewmodel.NavActionHandler
import app.util2.showErrorMessage
import ui.CoroutineScopeHolder
import ui.showMessage

class HandleEffectCoroutine(
    private val effectCollector: NavActionHandler,
    private val context: Context,
    private val messenger: CoroutineScopeHolder,
) {

    suspend operator fun invoke(effect: PelroRenEffect) {
        when (effect) {
            is NavigateEffect -> effectCollector(effect)
            is ShowError -> showErrorMessage(
                context = context,
                scope = messenger,
                error = effect.error,
            )

            is ShowAddUserError -> messenger.showMessage(effect.error)
            // The limit notice is a string resource, resolved through the given context.
            UserLimitReached -> messenger.showMessage(context.getString(R.string.vehicle_users_limit_reached))
        }
    }
}
