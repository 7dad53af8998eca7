package app.ride.state

/** A one-off effect of the ride screen. */
sealed interface UiEvent
