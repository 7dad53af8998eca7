/*
 * Renders one route event in the UI. Navigation events go to onNavigate, API errors go to the
 * shared error display, and each remaining fixed event shows a snackbar with its own string
 * resource.
 */
package app.pair2

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.errors.showError
import pair.code.NavActionHandler
import com.valberex.core.pair.R

internal suspend fun ShowResultMessage(
    event: RouteEvent,
    onNavigate: NavActionHandler,
    context: Context,
    snackbarHostState: SnackbarHostState,
) {
    // showSnackbar suspends until the snackbar is dismissed, so this call returns only then.
    when (event) {
        is NavigateEvent -> onNavigate(event)
        is ShowError -> showError(context, snackbarHostState, event.error)
        NetworkErrorEvent -> snackbarHostState.showSnackbar(
            message = context.getString(R.string.api_error_no_network)
        )
        RetryEvent -> snackbarHostState.showSnackbar(
            message = context.getString(R.string.pair_registration_retryable_error_description)
        )
        UnknownErrorEvent -> snackbarHostState.showSnackbar(
            message = context.getString(R.string.api_error_generic_message)
        )
    }
}
