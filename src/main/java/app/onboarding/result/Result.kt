package app.onboarding.result

/** The outcome of registering a user: Success or Failure. */
sealed interface Result

/** The user was registered and the session saved. */
data object Success : Result
