/*
 * Effect that carries an exception whose message is shown to the user.
 */
package app.signup

data class ShowError(val error: Exception) : SignUpEmailEffect
