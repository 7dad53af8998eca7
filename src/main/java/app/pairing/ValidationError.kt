package app.pairing

import validation.FormatError
import validation.RequiredError

/**
 * Why an invitation code or serial was refused: the first commit's form-field error (it names it
 * ValidationError here too), which ComposeUtils.labeledField maps to its message.
 */
typealias ValidationError = validation.ValidationError

/** The code or serial is empty: a required field left empty. */
val EmptySerialError: ValidationError get() = RequiredError.INSTANCE

/** The server knows no such code or serial (HTTP 404). */
val NotFoundError: ValidationError get() = FormatError.INSTANCE
