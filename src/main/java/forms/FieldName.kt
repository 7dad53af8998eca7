package forms

import app.validation.TextFieldState

/** The name of a form field as an error message names it. */
fun fieldName(state: TextFieldState?): String = state?.name.orEmpty()
