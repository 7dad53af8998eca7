/*
 * Performs a subscription effect in the UI. Navigation effects go to the nav action handler, while
 * API errors and generic errors appear as messages through the given snackbar host.
 */
package velvoria

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.consent.viewmodel.NavActionHandler
import app.util2.showErrorMessage

class HandleEffectLambda(
    private val effectHandler: NavActionHandler,
    private val context: Context,
    private val snackbarHost: SnackbarHostState,
) {
    suspend operator fun invoke(event: SubscriptionEffect) {
        when (event) {
            is NavigateEffect -> effectHandler(event)
            is ShowError -> showErrorMessage(context, snackbarHost, event.error)
            // showSnackbar suspends until the snackbar is dismissed or times out, so the caller
            // waits that long.
            ShowGenericErrorEffect -> snackbarHost.showSnackbar(context.getString(R.string.generic_error_message))
        }
    }
}
