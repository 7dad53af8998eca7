package app.flow3

/** The Strava link's progress as the account screen shows it. */
sealed interface StravaConnectionEvent {
    data object Connecting : StravaConnectionEvent

    /** Linked to the Strava athlete [stravaId] (the id the user record keeps; a guess: no file reads it). */
    data class Connected(val stravaId: Long) : StravaConnectionEvent

    data object Disconnected : StravaConnectionEvent
}
