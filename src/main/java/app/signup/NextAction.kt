/*
 * Event to continue to the password step with the email.
 */
package app.signup

data class Next(val email: String) : SignUpEmailEvent
