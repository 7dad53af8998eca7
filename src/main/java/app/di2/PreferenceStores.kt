package app.di2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// The preference files the settings, map and support screens keep. The file names are not shown
// by the code: guesses.
private const val MAP_PREFERENCES_FILE = "map_preferences" // guess
private const val SUPPORT_PREFERENCES_FILE = "support_preferences" // guess
private const val UNITS_PREFERENCES_FILE = "units_preferences" // guess
private const val USER_SETTINGS_FILE = "user_settings" // guess

internal val Context.mapPreferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = MAP_PREFERENCES_FILE)
internal val Context.supportPreferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = SUPPORT_PREFERENCES_FILE)
internal val Context.unitsPreferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = UNITS_PREFERENCES_FILE)
internal val Context.userSettingsDataStore: DataStore<Preferences> by preferencesDataStore(name = USER_SETTINGS_FILE)
