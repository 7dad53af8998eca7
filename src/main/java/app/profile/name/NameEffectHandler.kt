/*
 * Routes one name effect: ShowError is shown through AppUtils.showErrorMessage, NameSaved goes to
 * the navigation callback, and any other effect is ignored.
 */
package app.profile.name

import android.content.Context
import app.consent.viewmodel.NavActionHandler
import app.util2.AppUtils
import u0.B3_2

suspend fun NameEffectHandler(
    effect: NameEffect,
    callback: NavActionHandler,
    context: Context,
    launcher: B3_2
) {
    when (effect) {
        is ShowError -> {
            AppUtils.showErrorMessage(context, launcher, effect.error)
        }
        is NameSaved -> callback.invoke(effect)
    }
}
