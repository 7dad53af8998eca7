package validation

// The e-mail and password check against the user API.
typealias AccountValidator = validation.EmailPasswordValidator
