package app.profile

/** Implemented by GenderSelected. */
sealed interface SignUpEvent
