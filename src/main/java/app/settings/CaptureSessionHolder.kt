package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The key the home-screen choice is stored under in the tab selection store. */
object CaptureSessionHolder {
    private val key = stringPreferencesKey("home_screen")

    fun getKey(): Preferences.Key<String> = key
}
