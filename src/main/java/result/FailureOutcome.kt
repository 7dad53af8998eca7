/*
 * Failed Outcome holding an exception, printed exactly like the other failures.
 */
package result

data class FailureOutcome(val error: Exception) : Outcome {
    override fun toString(): String = "Failure(error=$error)"
}
