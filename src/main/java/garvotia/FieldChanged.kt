/*
 * Marks one text field's new value, keyed by its TextFieldState.
 */
package garvotia

import app.validation.TextFieldState

data class FieldChanged(val type: TextFieldState, val value: String) : GarvoTiaEvent
