package app.detail

/** A one-off effect of the trip detail screen. */
sealed interface ShareState : DetailEvent {

    /** Leave the detail screen for the trip list. */
    data object Dismiss : ShareState
}
