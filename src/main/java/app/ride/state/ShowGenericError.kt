package app.ride.state

/** An error with no ApiError: EffectCollector shows the retry text. */
data object ShowGenericError : UiEvent
