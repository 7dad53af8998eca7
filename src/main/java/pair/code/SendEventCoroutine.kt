/*
 * Logs a dismiss analytics event, then emits Dismiss, which navigates up.
 */
package pair.code

import app.analytics.PairingAnalytics
import app.route.ui.logAnalyticsEvent

public suspend fun PairWithCodeViewModel.sendEventCoroutine() {
    logAnalyticsEvent(PairingAnalytics.Dismiss)
    events.send(Dismiss)
}
