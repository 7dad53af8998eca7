package app.pair2

/** The code was refused (ShowResultMessage shows the no-network message for it). */
data object NetworkErrorEvent : RouteEvent

/** A failure with no more detail (the generic error message). */
data object UnknownErrorEvent : RouteEvent

/** The camera scan failed; the screen says the registration can be retried. */
data object RetryEvent : RouteEvent

/** How long a failed check keeps the screen loading while its message shows. */
// A guess: nothing in the code gives the delay; two seconds, in milliseconds.
const val ErrorDisplayDelay = 2_000L
