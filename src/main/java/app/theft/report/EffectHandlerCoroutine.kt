/*
 * Handles each RouteEvent for the report screen. Submit results go to the submit callback, errors
 * go to AppUtils.showError with the snackbar host, and ValidationPassed shows a fixed string as a
 * snackbar.
 */
package app.theft.report

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.R
import app.util2.AppUtils

class EffectHandlerCoroutine(
    private val submitUseCase: (SubmitResult) -> Unit,
    private val context: Context,
    private val stateHolder: SnackbarHostState
) : suspend (RouteEvent) -> Unit {

    override suspend fun invoke(event: RouteEvent) {
        // SubmitResult and ShowError are matched by type, while ValidationPassed is matched by
        // equality.
        if (event is SubmitResult) {
            this.submitUseCase.invoke(event)
        } else if (event is ShowError) {
            val error = event.error
            AppUtils.showError(this.context, this.stateHolder, error)
        } else if (event == ValidationPassed) {
            val string = this.context.getString(R.string.online_unknown_wipe_recovery)
            // showSnackbar suspends until the snackbar is dismissed or times out, so this call
            // does not return before then.
            this.stateHolder.showSnackbar(string)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
