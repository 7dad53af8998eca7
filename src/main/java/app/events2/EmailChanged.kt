/*
 * Event carrying the newly typed email text for the forgot-password screen.
 */
package app.events2

data class EmailChanged(val value: String) : ForgotPasswordEvent
