package fields

/** The vehicle details form's fields under the name the collectors use. */
typealias FieldType = app.validation.TextFieldState
