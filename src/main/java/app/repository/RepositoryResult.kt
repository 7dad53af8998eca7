package app.repository

/** A repository call that failed with an error. */
interface RepositoryResult {
    val error: Exception
}
