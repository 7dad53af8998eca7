package prefs

import preferences.SettingsStore

/**
 * Reads the user's settings from the settings store.
 * Built by ViewModelProviders; no file calls more than its constructor (a reading: no file shows more).
 */
class SettingsReader(
    @JvmField val settingsStore: SettingsStore,
)
