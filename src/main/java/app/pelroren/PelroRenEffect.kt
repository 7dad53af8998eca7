package app.pelroren

/** Implemented by ShowAddUserError, ShowError. */
sealed interface PelroRenEffect
