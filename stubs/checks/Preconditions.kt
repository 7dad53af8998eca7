// Stands in for Compose's internal throwIllegalStateException under the invented name checks.Preconditions.
package checks

object Preconditions {
    fun throwIllegalState(message: String) {
        throw IllegalStateException(message)
    }
}
