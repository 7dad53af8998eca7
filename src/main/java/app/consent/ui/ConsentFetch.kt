package app.consent.ui

import app.api.UserApi
import app.prefs.ConsentStatus
import app.prefs.FailureResult
import app.tasks.ValueHolder
import kotlin.coroutines.cancellation.CancellationException

/**
 * The consent fetch EffectCollector runs for the URL the screen last set: the holder's fetch is the
 * function it was built over ([ValueHolder.fetch]; the view model graph builds it over
 * [redeemReferralKey]); an exception from it becomes a FailureResult, and cancellation is passed on.
 */
suspend fun ValueHolder.fetchConsent(url: String): ConsentStatus =
    try {
        fetch(url) as ConsentStatus
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        FailureResult(e)
    }

/**
 * The referral key screen's fetch: the typed key (the state's url, as ReferralKeyChanged sets it)
 * redeemed at the server (UserApi.redeemReferralKey, sent before any sign-in, so unauthenticated);
 * a known key goes on (Navigate: WelcomeRedirectEffect opens Welcome), an unknown one fails (the
 * server's error, shown by WelcomeRedirectEffect).
 */
fun redeemReferralKey(userApi: UserApi): suspend (Any?) -> Any? = { key ->
    userApi.redeemReferralKey(key as String, "unauthenticated_request")
    ConsentStatus.Navigate
}
