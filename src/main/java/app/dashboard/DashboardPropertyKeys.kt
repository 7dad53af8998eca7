package app.dashboard

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

// A guess: no file names the key the dashboard's available property codes are kept under.
internal val AVAILABLE_PROPERTIES_KEY = stringSetPreferencesKey("available_properties")

/** Replaces the saved property codes with [codes]. */
internal fun MutablePreferences.savePropertiesBlock(codes: List<String>) {
    this[AVAILABLE_PROPERTIES_KEY] = codes.toSet()
}
