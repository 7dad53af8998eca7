/*
 * Action carrying the new text for the second password field.
 */
package app.ui.forgotpasswordreset

internal data class Password2Changed(val value: String) : ForgotPasswordAction
