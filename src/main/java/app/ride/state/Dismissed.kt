package app.ride.state

/** The screen is done: EffectCollector hands it on to navigation. */
data object Dismissed : UiEvent
