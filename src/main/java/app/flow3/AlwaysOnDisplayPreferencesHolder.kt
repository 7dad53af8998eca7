package app.flow3

import app.settings.DisplayModeStore

/**
 * Holds the always-on display preferences.
 *
 * @property settingsAlwaysOnDisplayPreferences The always-on display preferences.
 */
class AlwaysOnDisplayPreferencesHolder(
    private val settingsAlwaysOnDisplayPreferences: DisplayModeStore
)
