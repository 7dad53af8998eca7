package validation

// The e-mail and password validation.
typealias InputValidator = validation.Validation
