package app.continuation

import validation.FormatError
import validation.RequiredError
import validation.ValidationError

/**
 * Why a name was refused (see NameValidator): the first commit's form-field error, which the name
 * field (zf.h_2.j, ComposeUtils.labeledField) maps to its message.
 */
typealias NameError = ValidationError

/** The name is empty: a required field left empty. */
val DeviceInfo: NameError get() = RequiredError.INSTANCE

/** The name is longer than 30 characters. */
val NameTooLong: NameError get() = FormatError.INSTANCE
