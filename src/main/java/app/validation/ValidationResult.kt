package app.validation

/** The outcome of validating the vehicle details form. */
sealed interface ValidationResult
