package status

/** The vehicle lock's status as the lock button reads it: none known, idle, active (maybe flagged) or pending. */
sealed interface Status

data object NoStatus : Status

data object IdleStatus : Status

class ActiveStatus(private val flagged: Boolean) : Status {
    fun isFlagged(): Boolean = flagged
}

data object PendingStatus : Status
