/*
 * Checks each field value and records at most one error per field; an empty error map means
 * ValidationPassed.
 */
package app.validation

object GarvoTiaValidator {
    private const val MaxTextLength = 50

    fun validate(
        fields: Map<TextFieldState, String>
    ): ValidationResult {
        val errors = fields.mapNotNull { (field, value) ->
            val validationError = when {
                // Blank is tested first, so a value of 60 spaces gives BlankValidationError, while
                // 51 visible characters give TooLongValidationError.
                value.isBlank() -> BlankValidationError
                value.length > MaxTextLength -> TooLongValidationError()
                else -> null
            }
            validationError?.let { field to it }
        }.toMap()

        return if (errors.isEmpty()) {
            ValidationPassed
        } else {
            InvalidFieldsError(errors)
        }
    }
}
