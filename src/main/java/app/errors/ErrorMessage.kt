package app.errors

/** An error the consent screen keeps in its state to show: the fetch asked for a refresh, or was dismissed. */
enum class ErrorMessage {
    Refresh,
    Dismissed,
}
