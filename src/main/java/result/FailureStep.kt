/*
 * Failed Step wrapping an exception; toString omits the class name.
 */
package result

data class FailureStep(val error: Exception) : Step {
    override fun toString(): String = "Failure(error=$error)"
}
