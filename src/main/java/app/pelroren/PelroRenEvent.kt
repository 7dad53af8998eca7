package app.pelroren

/** Implemented by AddUserDismissed, UserClicked. */
sealed interface PelroRenEvent
