/*
 * Sign-up email screen state. A null emailError means no email error is set.
 */
package app.signup

import app.model.EmailErrorType

data class SignUpEmailState(
    val email: String,
    val emailError: EmailErrorType?,
    val isLoadingVisible: Boolean,
    val isUserExistsDialogVisible: Boolean,
)
