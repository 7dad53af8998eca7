package app.ui.forgotpasswordreset

/** What the reset-password screen asks ForgotPasswordResetViewModel.onAction to do. */
internal sealed interface ForgotPasswordAction

/** Check the two passwords and, when they pass, save the credentials. */
internal data object ValidateCredentials : ForgotPasswordAction

/** Send the reset request with the new password. */
internal data object SubmitReset : ForgotPasswordAction
