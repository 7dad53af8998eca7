package app.dashboard4

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.dashboard.AssistState
import app.dashboard.EnabledState
import app.dashboard.LimitedState
import app.dashboard.ReadOnlyState
import app.dashboard.UnlockedState
import app.model.entity.VehicleEntity

/** The user settings key of the lock's access level (a guess: no file names it). */
internal val LOCK_LEVEL_KEY = stringPreferencesKey("solsa_no_level") // guess

/** The stored level under which the lock is shown but cannot be switched (a guess: no file names it). */
internal const val LOCK_LEVEL_READ_ONLY = "read_only" // guess

/** The vehicle's lock state string for a locked lock, as VehicleSyncRepository.setSolsaNo sends it. */
private const val LOCKED = "locked"

/** The lock's access level the user settings hold; null when none is stored. */
internal val Preferences.level: String?
    get() = this[LOCK_LEVEL_KEY]

/**
 * The lock state the dashboard acts on (a reading: no file shows more): no paired vehicle is
 * Unlocked; a vehicle whose lock feature is not enabled is Limited (the dashboard then opens the
 * subscription ad); otherwise ReadOnly under the read-only level, else Enabled. isLocked is the
 * vehicle's target state, or else its current one (as LockedState reads it).
 */
internal fun VehicleEntity?.toAssistState(level: String?): AssistState {
    if (this == null) return UnlockedState.INSTANCE
    val isLocked = (solsaNo.targetState ?: solsaNo.currentState) == LOCKED
    return when {
        !solsaNo.featureEnabled -> LimitedState(isLocked)
        level == LOCK_LEVEL_READ_ONLY -> ReadOnlyState(isLocked)
        else -> EnabledState(isLocked)
    }
}
