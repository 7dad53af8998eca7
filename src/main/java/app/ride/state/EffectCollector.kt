/*
 * Dispatches a UI event by kind: an error event goes with its error to a shared helper, a
 * dismissal goes to the injected handler, and the generic case passes a resolved string resource
 * to the messenger.
 */
package app.ride.state

import android.content.Context
import u0.B3_2
import u0.b
import app.util2.AppUtils
import app.consent.viewmodel.NavActionHandler

class EffectCollector(
    private val onEffect: NavActionHandler,
    private val context: Context,
    private val messenger: B3_2
) {
    suspend fun collect(effect: UiEvent) {
        when (effect) {
            is ShowError -> {
                AppUtils.showErrorMessage(context, messenger, effect.error)
            }
            is Dismissed -> onEffect.invoke(effect)
            // Matched by equality, not by type check.
            ShowGenericError -> {
                val resource = R.string.common_try_again
                messenger.b(context.getString(resource))
            }
        }
    }
}
