package q6

/** Implemented by CredentialsRetrieved, EmailChanged, PasswordChanged. */
sealed interface LoginEvent
