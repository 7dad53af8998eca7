/*
 * Immutable snapshot of the login form fields, their errors and the loading flag.
 */
package q6

import app.model.ValidationResult

data class LoginEmailState(
    val email: String,
    val password: String,
    val emailError: ValidationResult?,
    val passwordError: ValidationResult?,
    val isLoadingVisible: Boolean
)
