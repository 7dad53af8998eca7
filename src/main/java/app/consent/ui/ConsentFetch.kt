package app.consent.ui

import app.prefs.ConsentStatus
import app.prefs.FailureResult
import app.tasks.ValueHolder
import kotlin.coroutines.cancellation.CancellationException

/**
 * The consent fetch EffectCollector runs for the URL the screen last set. A reading: no file shows
 * more (no builder gives ConsentViewModel its holder), so the holder's fetch is the function it was
 * built over ([ValueHolder.fetch]); an exception from it becomes a FailureResult, and cancellation
 * is passed on.
 */
suspend fun ValueHolder.fetchConsent(url: String): ConsentStatus =
    try {
        fetch(url) as ConsentStatus
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        FailureResult(e)
    }
