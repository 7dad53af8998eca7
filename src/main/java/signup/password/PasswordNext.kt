/*
 * Event that carries the accepted password to the next sign-up step.
 */
package signup.password

data class Next(val password: String) : SignUpEvent
