/*
 * Password edit whose toString hides the value, keeping it out of logs.
 */
package signup.password

data class PasswordChanged(val value: String) : FormEvent {
	override fun toString(): String = "PasswordChanged(value=****)"
}
