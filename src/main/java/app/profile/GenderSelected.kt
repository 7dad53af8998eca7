package app.profile

import app.onboarding.result.Gender

/**
 * Carries the picked gender; handling it also hides the error flag.
 */
data class GenderSelected(val gender: Gender) : SignUpEvent

/** The gender step's submit: logs the step and hands the credentials on for the login. */
data object SubmitEvent : SignUpEvent

/** Sent back once the login for the new account has run; starts the registration. */
data object LoadingEvent : SignUpEvent
