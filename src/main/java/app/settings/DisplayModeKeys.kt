package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The key the always-on display mode is stored under in the display mode store. */
object DisplayModeKeys {
    private val key = stringPreferencesKey("display_mode")

    fun getKey(): Preferences.Key<String> = key
}

/** The display-mode key (DisplayModeKeys', which DisplayModeEffect writes) under the name ActionCollector reads it by. */
object DisplayModeKey {
    val key: Preferences.Key<String> get() = DisplayModeKeys.getKey()
}
