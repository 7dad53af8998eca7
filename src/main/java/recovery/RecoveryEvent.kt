package recovery

import app.validation.TextFieldState

/** The recovery subscription form's events: a field edit, or submit. */
sealed interface RecoveryEvent

data class RecoveryFieldChanged(val field: TextFieldState, val value: String) : RecoveryEvent

data object RecoverySubmit : RecoveryEvent
