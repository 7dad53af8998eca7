package sessionresults

/** How creating a session ended when the server answered: created, or refused (HTTP 400). */
enum class SessionOutcome { CREATED, REJECTED }

/** Creating a session failed with [error]. */
data class SessionError(val error: Exception)
