/*
 * Handles one RouteEvent from the view model: DismissError goes back to the navigation handler,
 * ShowError displays its ApiError, and any other event throws.
 */
package transferownership

import android.content.Context
import app.consent.viewmodel.NavActionHandler
import app.util2.AppUtils
import ui.ErrorMessageHost

suspend fun handleEffect(
    effect: RouteEvent,
    onEffect: NavActionHandler,
    context: Context,
    store: ErrorMessageHost
) {
    if (effect is DismissError) {
        onEffect.invoke(effect)
    } else if (effect is ShowError) {
        AppUtils.showErrorMessage(context, store, effect.error)
    } else {
        throw NoWhenBranchMatchedException()
    }
}
