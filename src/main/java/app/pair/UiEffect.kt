package app.pair

/** Implemented by ShowError. */
sealed interface UiEffect
