package app.pair

/** The vehicle was not reachable in time (pairing answered 400). */
data object TimeoutEffect : UiEffect

/** The vehicle could not be connected (pairing answered 409). */
data object NoConnectionEffect : UiEffect

/** The server refused the pairing code. */
data object ServerErrorEffect : UiEffect

/** Pairing failed for a reason the app does not know. */
data object UnknownErrorEffect : UiEffect
