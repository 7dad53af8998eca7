// Stand in for androidx.credentials' CreateCredentialException (the app's InvalidValueException)
// and CreateCustomCredentialException under their shrunk names.
package errors

import app.exception.InvalidValueException

typealias CreateCredentialError = InvalidValueException

/** A create-credential error of a type the library does not know; [type] keeps that type. */
class CustomCreateCredentialError(val type: String, errorMessage: CharSequence?) :
    InvalidValueException(errorMessage, type) {
    init {
        require(type.isNotEmpty()) { "type must not be empty" }
    }
}
