package app.common

/** An event that its handler has no branch for (ResetCoroutine takes only SubmitResult). */
class UnhandledEventException : IllegalStateException()
