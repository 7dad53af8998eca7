/*
 * Runs the taggedHolder task behind a loading indicator. It closes the delete-account dialog and
 * shows loading first, sends any ErrorResult as a ShowError effect, then clears loading.
 */
package app.myaccount

import app.analytics.DeleteAccountTapped
import app.route.ui.ComposeHelpers
import app.session.ErrorResult
import app.session.SessionResult
import app.session.SuccessResult
import kotlinx.coroutines.flow.update

internal suspend fun MyAccountViewModel.loadSettingsCoroutine() {
    ComposeHelpers.logAnalyticsEvent(DeleteAccountTapped.DELETE_ACCOUNT)
    mutableState.update {
        it.copy(
            isLoadingVisible = true,
            isDeleteAccountDialogVisible = false
        )
    }
    // The cast requires runSuspend to return a SessionResult; any other value throws
    // ClassCastException.
    val result = taggedHolder.runSuspend() as SessionResult<*>
    when (result) {
        is ErrorResult -> effects.send(ShowError(result.error))
        is SuccessResult -> Unit
    }
    mutableState.update {
        it.copy(
            isLoadingVisible = false
        )
    }
}
