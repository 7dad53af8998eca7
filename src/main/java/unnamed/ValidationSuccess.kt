/*
 * Successful validation result that carries the validated IdBodyPair registry.
 */
package unnamed

data class ValidationSuccess(
    val registry: IdBodyPair
): ValidationResult {
    override fun toString(): String = "Success(registry=$registry)"
}
