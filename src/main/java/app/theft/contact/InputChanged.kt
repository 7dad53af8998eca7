package app.theft.contact

import app.validation.TextFieldState

/** One edit of the contact info field named by [type]; [value] replaces its text. */
data class InputChanged(val type: TextFieldState, val value: String)
