/*
 * Serial check result holding a validation error, printed as Invalid(error=...).
 */
package app.pairing

data class InvalidSerialResult(val error: ValidationError) : SerialResult {
    override fun toString(): String = "Invalid(error=$error)"
}
