package app.profile.name

/** Implemented by NameChanged. */
sealed interface NameIntent
