package q6

/** The sign-in button: both fields are checked, and a login runs when both pass. */
data object SubmitClicked : LoginEvent

/** The forgot-password link: the screen opens the forgot-password step with the email as held. */
data object ForgotPasswordClicked : LoginEvent
