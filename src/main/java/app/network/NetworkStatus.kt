package app.network

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

// The file and key names are guesses: no file gives them.
private val Context.pagingPreferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = "paging_preferences")

/** The notification feed's paging cursor (NotificationRepository's pagingPreferences), kept in a DataStore. */
class NetworkStatus(app: Application) {
    val dataStore: DataStore<Preferences> = app.pagingPreferencesDataStore

    /** The cursor of the next page, or null when the last page was reached or nothing was loaded. */
    suspend fun getToken(): String? = dataStore.data.first()[NEXT_CURSOR]

    /** Keeps the server's next cursor; a null cursor removes it. */
    suspend fun update(request: CursorRequest) {
        dataStore.edit { preferences ->
            val cursor = request.nextCursor
            if (cursor == null) preferences.remove(NEXT_CURSOR) else preferences[NEXT_CURSOR] = cursor
        }
    }

    companion object {
        val NEXT_CURSOR = stringPreferencesKey("notification_next_cursor")
    }
}
