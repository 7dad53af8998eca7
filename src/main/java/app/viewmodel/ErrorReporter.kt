/*
 * Handles a ShowError event by passing its error to AppUtils.showThrowableMessage, along with the
 * context and the scope holder.
 */
package app.viewmodel

import android.content.Context
import app.ui.CoroutineScopeHolder
import app.util2.AppUtils

class ErrorReporter(
    private val context: Context,
    private val store: CoroutineScopeHolder
) {
    suspend operator fun invoke(event: ShowError) {
        when (event) {
            is ShowError -> AppUtils.showThrowableMessage(context, store, event.error)
        }
    }
}
