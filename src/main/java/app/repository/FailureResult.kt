/*
 * RepositoryResult carrying the failing Exception; toString prints it as Failure(error=...).
 */
package app.repository

data class FailureResult(override val error: Exception) : RepositoryResult {
    override fun toString() = "Failure(error=$error)"
}
