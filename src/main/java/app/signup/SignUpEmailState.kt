package app.signup

import app.model.NotificationChannel2

/**
 * isLoadingVisible stays true while an email submission is in progress.
 */
data class SignUpEmailState(
    val email: String,
    val emailError: NotificationChannel2?,
    val isLoadingVisible: Boolean,
    val isUserExistsDialogVisible: Boolean,
)
