package signup.password

/** A one-off effect of the sign-up password step. */
sealed interface SignUpEvent
