package form

import validation.InputError

/** A one-field form: the text typed so far and its validation error, if any. */
data class InputFormState(val text: String, val error: InputError?)
