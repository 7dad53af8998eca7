/*
 * Sign-up action that carries a new email value.
 */
package app.signup

data class EmailChanged(val value: String) : SignUpEmailAction
