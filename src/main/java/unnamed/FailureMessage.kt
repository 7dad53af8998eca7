/*
 * Holds a failure message, printed as Failure(message=...).
 */
package unnamed

data class FailureMessage(
    val message: String
): FailureResultSource {
    override fun toString(): String = "Failure(message=$message)"
}
