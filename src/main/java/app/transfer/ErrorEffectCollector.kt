/*
 * Handles each route event: a Dismiss is passed to the injected handler by invoking it with the
 * event, and a ShowError is shown through AppUtils with the context, settings holder and its
 * error.
 */
package app.transfer

import android.content.Context
import app.util2.AppUtils

class ErrorEffectCollector(
    private val repository: NavActionHandler,
    private val context: Context,
    private val settings: CoroutineScopeHolder
) {
    suspend fun collect(routeEvent: RouteEvent) {
        when (routeEvent) {
            is Dismiss -> {
                repository(routeEvent)
            }

            is ShowError -> {
                AppUtils.showErrorMessage(
                    context,
                    settings,
                    routeEvent.error
                )
            }
        }
    }
}
