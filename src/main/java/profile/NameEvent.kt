package profile

/** Implemented by NameChanged. */
sealed interface NameEvent
