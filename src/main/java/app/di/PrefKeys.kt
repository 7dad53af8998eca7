package app.di

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The four dashboard field slots, A to D, each holding the name of the metric shown there. */
object PrefKeys {
    // A guess: no file names the keys the four dashboard field slots are kept under.
    val fieldNameA: Preferences.Key<String> = stringPreferencesKey("dashboard_field_a")
    val fieldNameB: Preferences.Key<String> = stringPreferencesKey("dashboard_field_b")
    val fieldNameC: Preferences.Key<String> = stringPreferencesKey("dashboard_field_c")
    val fieldNameD: Preferences.Key<String> = stringPreferencesKey("dashboard_field_d")
}
