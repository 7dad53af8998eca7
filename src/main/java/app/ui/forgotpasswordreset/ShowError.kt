/*
 * Event carrying the exception from a failed password reset, for display.
 */
package app.ui.forgotpasswordreset

internal data class ShowError(val error: Exception) : ResetResult
