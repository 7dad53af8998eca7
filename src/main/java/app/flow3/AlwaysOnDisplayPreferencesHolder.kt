package app.flow3

import androidx.datastore.preferences.core.edit
import app.flow2.ActionCollector
import app.settings.DisplayModeEffect
import app.settings.DisplayModeStore
import app.support.AlwaysOnDisplayMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Holds the always-on display preferences.
 *
 * @property settingsAlwaysOnDisplayPreferences The always-on display preferences.
 */
class AlwaysOnDisplayPreferencesHolder(
    private val settingsAlwaysOnDisplayPreferences: DisplayModeStore
) {
    /**
     * The stored mode, as ActionCollector kind 9 reads it (ON_WHILE_NAVIGATING, the settings
     * screen's first state, until one is stored).
     */
    fun getAlwaysOnDisplayMode(): Flow<AlwaysOnDisplayMode> =
        flow<Any?> { settingsAlwaysOnDisplayPreferences.storage.data.collect(ActionCollector(this, 9)) }
            .map { mode -> mode as AlwaysOnDisplayMode }
            .distinctUntilChanged()

    /** Stores [mode] as DisplayModeEffect writes it (SetAlwaysOnDisplayModeRoutine's call). */
    suspend operator fun invoke(mode: AlwaysOnDisplayMode) {
        settingsAlwaysOnDisplayPreferences.storage.edit { DisplayModeEffect(mode)(it) }
    }
}
