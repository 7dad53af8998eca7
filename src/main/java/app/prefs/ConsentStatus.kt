package app.prefs

/** The result of a consent fetch: refresh, navigate on, dismissed, or a failure carrying its exception. */
sealed interface ConsentStatus {
    data object Refresh : ConsentStatus
    data object Navigate : ConsentStatus
    data object Dismissed : ConsentStatus
}

/** A failed consent fetch; the exception goes out to the screen as ShowError. */
data class FailureResult(val error: Exception) : ConsentStatus
