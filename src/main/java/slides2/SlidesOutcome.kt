package slides2

import app.registry.ObserverRegistry

/** The outcome of looking up which intro slides to show. */
sealed interface SlidesOutcome

/** A trip is still unsaved (ShareSlidesCoroutine's first check). */
data object UnsavedTripOutcome : SlidesOutcome

/** The remote source's wait answered true (ShareSlidesCoroutine's second check). */
data object SkippedOutcome : SlidesOutcome

/** The user has not answered the marketing question yet (isMarketingAllowed still null). */
data object NoTripOutcome : SlidesOutcome

/** No slides to show: a business vehicle, the slides already seen, or none loaded. */
data object NoSlidesOutcome : SlidesOutcome

/**
 * The remote source's wait (ShareSlidesCoroutine's SkippedOutcome check). No line shows what it
 * waits on (the first commit builds the remote source from the user settings, the user cache, the
 * network status and an adapter; the view-model graph hands the session store), so it answers false.
 */
@Suppress("UnusedReceiverParameter", "RedundantSuspendModifier")
suspend fun ObserverRegistry.await(): Boolean = false
