package app.validation

/** The field is empty or only whitespace. */
data object BlankValidationError : GenderSelection
