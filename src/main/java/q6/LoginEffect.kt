package q6

/** Implemented by NavigateHome, NavigateToForgotPassword, ShowError. */
sealed interface LoginEffect
