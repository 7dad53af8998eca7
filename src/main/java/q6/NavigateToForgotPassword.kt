package q6

/**
 * Effect opening forgot-password, prefilled with the email entered so far.
 */
data class NavigateToForgotPassword(val email: String) : LoginEffect
