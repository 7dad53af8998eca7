/*
 * Event to leave sign-up for log-in with the given email.
 */
package app.signup

data class LogIn(val email: String) : SignUpEmailEvent
