/*
 * Reads the signed-in user's session id and stored tokens from a Preferences DataStore named
 * "user_preferences". Each load call takes one snapshot of the store and returns the string under
 * its key, or null when that key is unset.
 */
package app.network

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

/**
 * The delegate keeps one DataStore per process for this file, since opening the same file twice
 * fails.
 */
private val Context.userPreferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_preferences")

/** The signed-in user's session id and stored credentials, kept in the user preferences DataStore. */
class NetworkConfig(app: Application) {
    val dataStore: DataStore<Preferences> = app.userPreferencesDataStore

    /** The current session id, or null when there is no session. */
    suspend fun sessionId(): String? = read(SESSION_ID)

    suspend fun loadRefreshToken(): String? = read(REFRESH_TOKEN)

    suspend fun loadStravaToken(): String? = read(STRAVA_TOKEN)

    suspend fun loadLegacyId(): String? = read(LEGACY_ID)

    suspend fun loadAthleteId(): String? = read(ATHLETE_ID)

    // first() takes the current snapshot and stops collecting, so later changes are not followed.
    private suspend fun read(key: Preferences.Key<String>): String? = dataStore.data.first()[key]

    // These names are the stored keys: renaming one loses values saved under the old name.
    companion object {
        val SESSION_ID = stringPreferencesKey("session_id")
        val REFRESH_TOKEN = stringPreferencesKey("refresh_token")
        val STRAVA_TOKEN = stringPreferencesKey("strava_token")
        val LEGACY_ID = stringPreferencesKey("legacy_id")
        val ATHLETE_ID = stringPreferencesKey("athlete_id")
    }
}
