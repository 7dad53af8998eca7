/*
 * Runs deleteAccountUseCase behind a loading indicator. It first closes the disconnect dialog and
 * shows loading, then turns an error into a one-off effect, and clears loading afterward.
 */
package app.myaccount

import app.analytics.DisconnectStravaTapped
import app.route.ui.ComposeHelpers
import app.session.ErrorResult
import app.session.SuccessResult
import kotlinx.coroutines.flow.update

internal suspend fun MyAccountViewModel.loadRangeCoroutine() {
    ComposeHelpers.logAnalyticsEvent(DisconnectStravaTapped.DISCONNECT_STRAVA)
    mutableState.update {
        it.copy(
            isLoadingVisible = true,
            isDisconnectStravaDialogVisible = false
        )
    }
    // Success sends nothing and falls through, so both result kinds reach the final loading reset.
    val result = deleteAccountUseCase.execute()
    when (result) {
        is ErrorResult -> effects.send(ShowErrorEvent(result.error))
        is SuccessResult -> Unit
    }
    mutableState.update {
        it.copy(
            isLoadingVisible = false
        )
    }
}
