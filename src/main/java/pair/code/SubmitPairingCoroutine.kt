/*
 * Submits the stored code with the loading flag raised around the call. Pairing runs only when the
 * route asks to pair and a user name exists; otherwise the code is just validated. Because events
 * use a rendezvous channel, loading stays visible until any sent event is collected.
 */
package pair.code

import app.analytics.PairingAnalytics
import app.route.ui.logAnalyticsEvent
import kotlinx.coroutines.flow.update

public suspend fun PairWithCodeViewModel.submitPairingCoroutine() {
    logAnalyticsEvent(PairingAnalytics.Submit)
    state.update { it.copy(isLoadingVisible = true) }
    if (!route.shouldPair) {
      validateInvitationCode(invitationCode)
    } else if (isUserNameSetUseCase.hasUserName()) {
      pairWithCode(invitationCode)
    } else {
      validateInvitationCode(invitationCode)
    }
    state.update { it.copy(isLoadingVisible = false) }
}
