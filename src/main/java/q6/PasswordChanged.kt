package q6

/**
 * Login event with new password text; it also clears any password error.
 */
data class PasswordChanged(val value: String) : LoginEvent
