package app.model

/** Why a form field was refused: left empty, or filled with a value that does not pass. */
enum class ValidationResult {
    FIELD_REQUIRED,
    FIELD_INVALID
}
