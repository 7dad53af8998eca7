/*
 * Snapshot of every field's text and its validation error, if any.
 */
package garvotia

import app.validation.Validation
import app.validation.TextFieldState

data class GarvoTiaDataState(
	val fieldValues: Map<TextFieldState, String>,
	val fieldErrors: Map<TextFieldState, @Validation Any?>
)
