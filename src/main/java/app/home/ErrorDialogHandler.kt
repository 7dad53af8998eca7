/*
 * Dispatches an error event three ways: DismissEvent goes back to the navigation callback,
 * ShowError goes to showErrorMessage with the context and dialog service, and RouteStepRunner
 * shows a fixed permission message.
 */
package app.home

import android.content.Context
import app.R
import app.consent.viewmodel.NavActionHandler
import app.util2.showErrorMessage
import ui.CoroutineScopeHolder
import ui.showMessage

private class ErrorDialogHandler(
    private val errorCallback: NavActionHandler,
    private val dialogService: CoroutineScopeHolder,
    private val context: Context
) {
    public suspend fun invoke(event: ErrorEvent) {
        // Event types not matched here do nothing.
        when (event) {
            is DismissEvent -> errorCallback.invoke(event)
            is ShowError -> showErrorMessage(context, dialogService, event.error)
            RouteStepRunner -> dialogService.showMessage(context.getString(R.string.msg_user_permission_scan_not_granted))
        }
    }
}
