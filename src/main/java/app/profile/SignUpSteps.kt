package app.profile

/** The gender step's submit: logs the step and hands the credentials on for the login. */
data object SubmitEvent : SignUpEvent

/** Sent back once the login for the new account has run; starts the registration. */
data object LoadingEvent : SignUpEvent
