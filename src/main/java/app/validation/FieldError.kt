package app.validation

/** Why an entered form field is not accepted: left empty, or not of the expected form. */
enum class FieldError {
    Empty,
    Invalid,
}
