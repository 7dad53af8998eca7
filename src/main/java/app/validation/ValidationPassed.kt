package app.validation

/** Every field of the form is valid. */
data object ValidationPassed : ValidationResult
