/*
 * Form state: the typed password and its current error, if any.
 */
package signup.password

data class SignUpPasswordState(
	val password: String,
	val passwordError: PasswordErrorType?
)
