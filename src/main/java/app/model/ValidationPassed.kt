package app.model

/** Stored sign-in credentials that a session can be requested with. */
sealed interface ValidationPassed
