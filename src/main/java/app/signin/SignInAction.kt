package app.signin

/** The email sign-in screen's navigation: back, or on to the password-reset pin for [email]. */
sealed interface SignInAction {
    data object Back : SignInAction
    data class ForgotPasswordPin(val requestId: String, val email: String) : SignInAction
}
