package geo

import androidx.datastore.preferences.core.booleanPreferencesKey

// Whether the user lets the app use the device's location. A guess: nothing in the code names the key.
val LocationPreferenceKey = booleanPreferencesKey("location_access_enabled")
