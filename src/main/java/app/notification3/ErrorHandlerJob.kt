/*
 * Handles a ShowError event by passing its ApiError, the Android context and the scope holder to
 * AppUtils.showErrorMessage.
 */
package app.notification3

import android.content.Context
import app.util2.AppUtils
import u0.CoroutineScopeHolder

class ErrorHandlerJob(
    private val context: Context,
    private val store: CoroutineScopeHolder
) {
    suspend operator fun invoke(input: ShowError) {
        AppUtils.showErrorMessage(
            context = context,
            scope = store,
            error = input.error
        )
    }

}
