package app.profile

/** Implemented by SaveCredentials, ShowError. */
sealed interface ProfileContract
