/*
 * Immutable snapshot of the reset form, its loading flag and its current error.
 */
package app.ui.forgotpasswordreset

internal data class ForgotPasswordResetState(
    val isLoadingVisible: Boolean,
    val password1: String,
    val password2: String,
    val passwordError: PasswordError,
)
