/*
 * Carries a numeric update error as text and prints as Failure(error=...).
 */
package app.subscription

data class UpdateFailure(
    val error: String
) : UpdateOutcome {
    override fun toString(): String = "Failure(error=$error)"
}
