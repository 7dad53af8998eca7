package app.signup

/** An action of the sign-up email step. */
sealed interface SignUpEmailAction
