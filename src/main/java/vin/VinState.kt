package vin

import app.validation.FieldError
import fields.FieldType
import kotlinx.coroutines.flow.MutableStateFlow

/** The vehicle details form: each shown field's text, and why fields were refused. */
data class VinFormState(val fields: Map<FieldType, String>, val errors: List<FieldError>)

/** The vehicle details form's state, and the field texts entered or filled in from the vehicle. */
class VinState(initial: VinFormState) {
    val state = MutableStateFlow(initial)
    var fieldValues: Map<FieldType, String> = initial.fields
}
