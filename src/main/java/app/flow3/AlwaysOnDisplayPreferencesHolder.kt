package app.flow3

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.settings.DisplayModeStore
import app.support.AlwaysOnDisplayMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Holds the always-on display preferences.
 *
 * @property settingsAlwaysOnDisplayPreferences The always-on display preferences.
 */
class AlwaysOnDisplayPreferencesHolder(
    private val settingsAlwaysOnDisplayPreferences: DisplayModeStore
) {
    /** The stored mode; ON_WHILE_NAVIGATING (the settings screen's first state) until one is stored. */
    fun getAlwaysOnDisplayMode(): Flow<AlwaysOnDisplayMode> =
        settingsAlwaysOnDisplayPreferences.storage.data
            .map { preferences ->
                preferences[AlwaysOnDisplayModeKey]
                    ?.let { name -> AlwaysOnDisplayMode.values().firstOrNull { it.name == name } }
                    ?: AlwaysOnDisplayMode.ON_WHILE_NAVIGATING
            }
            .distinctUntilChanged()

    /** Stores [mode] (SetAlwaysOnDisplayModeRoutine's call). */
    suspend operator fun invoke(mode: AlwaysOnDisplayMode) {
        settingsAlwaysOnDisplayPreferences.storage.edit { it[AlwaysOnDisplayModeKey] = mode.name }
    }
}

/** The preference key of the mode: a guess, no file names it. */
private val AlwaysOnDisplayModeKey = stringPreferencesKey("always_on_display_mode")
