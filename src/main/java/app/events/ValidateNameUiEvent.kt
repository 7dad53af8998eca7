package app.events

/** A one-off effect of the sign-up name step. */
sealed interface ValidateNameUiEvent : NavAction
