package app.profile.name

/** Implemented by ShowError. */
sealed interface NameEffect
