/*
 * Action carrying the new text for the first password field.
 */
package app.ui.forgotpasswordreset

internal data class Password1Changed(val value: String) : ForgotPasswordAction
