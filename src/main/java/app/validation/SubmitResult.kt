package app.validation

/** The outcome of submitting the vehicle details: the email to confirm, or an ApiError. */
sealed interface SubmitResult
