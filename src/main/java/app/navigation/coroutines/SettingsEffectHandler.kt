/*
 * Routes one settings effect. A ShowError is shown through AppUtils.showErrorMessage with the
 * given context and launcher, a SettingsChange goes to the navigation callback, and any other
 * effect does nothing.
 */
package app.navigation.coroutines

import android.content.Context
import app.consent.viewmodel.NavActionHandler
import app.util2.AppUtils
import u0.B3_2

suspend fun SettingsEffectHandler(
    effect: SettingsEffect,
    callback: NavActionHandler,
    context: Context,
    launcher: B3_2
) {
    when (effect) {
        is ShowError -> {
            AppUtils.showErrorMessage(context, launcher, effect.error)
        }
        is SettingsChange -> callback.invoke(effect)
    }
}
