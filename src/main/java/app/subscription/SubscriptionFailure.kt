/*
 * Carries an activation error as text and prints as Failure(error=...).
 */
package app.subscription

data class SubscriptionFailure(
    val error: String
) : ActivationOutcome {
    override fun toString(): String = "Failure(error=$error)"
}
