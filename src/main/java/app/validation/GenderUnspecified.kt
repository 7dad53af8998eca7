package app.validation

/** The empty-field validation error, under the name the text input's error mapping gives it. */
typealias GenderUnspecified = BlankValidationError
