package app.signup

/** A one-off effect of the sign-up email step: a navigation event, an error, or the toast. */
sealed interface SignUpEmailEffect

/** A navigation event of the sign-up email step (Next, LogIn). */
sealed interface SignUpEmailEvent : SignUpEmailEffect

/** Shows the toast that tells the account already exists, before LogIn. */
data object RouteEvent : SignUpEmailEffect
