/*
 * Event carrying the route email and validated password, stored before the reset is submitted.
 */
package app.ui.forgotpasswordreset

internal data class SaveCredentials(val username: String, val password: String) : ResetResult
