package transferownership

/** Implemented by UserSelected. */
sealed interface UiEvent
