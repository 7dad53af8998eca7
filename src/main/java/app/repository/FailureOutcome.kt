/*
 * RouteEvent carrying the failing Exception; toString prints it as Failure(error=...).
 */
package app.repository

data class FailureOutcome(val error: Exception) : RouteEvent {
    override fun toString() = "Failure(error=$error)"
}
