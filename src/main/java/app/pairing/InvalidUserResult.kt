/*
 * User check result holding a validation error, printed as Invalid(error=...).
 */
package app.pairing

data class InvalidUserResult(val error: ValidationError) : UserResult {
    override fun toString(): String = "Invalid(error=$error)"
}
