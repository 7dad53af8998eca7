/*
 * Validation result mapping each rejected field to its error; prints as Error(errors=...).
 */
package app.validation

data class InvalidFieldsError(
    val errors: Map<TextFieldState, @Validation Any>,
) : ValidationResult {
    override fun toString(): String = "Error(errors=$errors)"
}
