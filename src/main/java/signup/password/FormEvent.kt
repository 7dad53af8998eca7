package signup.password

/** An edit on the sign-up password form. */
sealed interface FormEvent
