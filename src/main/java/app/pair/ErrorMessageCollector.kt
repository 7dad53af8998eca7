/*
 * Turns UI effects into what the user sees. NavigateBack goes to the navigation handler, ShowError
 * goes to AppUtils together with the snackbar host, and the four fixed failure effects each show a
 * snackbar with a resource string.
 */
package app.pair

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.consent.viewmodel.NavActionHandler
import app.util2.AppUtils

class ErrorMessageCollector(
    private val callback: NavActionHandler,
    private val messenger: SnackbarHostState,
    private val context: Context
) {

    /**
     * showSnackbar suspends until the snackbar is dismissed. A caller that collects effects one at
     * a time therefore shows them one after another, not stacked.
     */
    suspend fun emit(event: UiEffect) {
        when (event) {
            is NavigateBack -> callback.invoke(event)
            NoConnectionEffect ->
                messenger.showSnackbar(context.getString(R.string.no_connection_message_problem_owner))
            is ShowError -> {
                AppUtils.showErrorMessage(
                    context = context,
                    scope = messenger,
                    error = event.error
                )
            }
            ServerErrorEffect ->
                messenger.showSnackbar(context.getString(R.string.server_problem_message_problem_owner))
            TimeoutEffect ->
                messenger.showSnackbar(context.getString(R.string.timeout_problem_message_problem_owner))
            UnknownErrorEffect ->
                messenger.showSnackbar(context.getString(R.string.unknown_problem_message_problem_owner))
        }
    }
}
