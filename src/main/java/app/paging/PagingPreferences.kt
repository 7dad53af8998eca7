package app.paging

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * The trips list's paging cursor (TripsRemoteMediator's pagingPreferences), kept in the paging
 * DataStore beside the notification feed's cursor (app.network.NetworkStatus).
 */
class PagingPreferences(private val dataStore: DataStore<Preferences>) {
    /** The cursor of the next page, or null when the last page was reached or nothing was loaded. */
    suspend fun getCursor(): String? = dataStore.data.first()[NEXT_CURSOR]

    /** Keeps the server's next cursor; a null cursor removes it. */
    suspend fun saveCursor(cursor: String?) {
        dataStore.edit { preferences ->
            if (cursor == null) preferences.remove(NEXT_CURSOR) else preferences[NEXT_CURSOR] = cursor
        }
    }

    companion object {
        // The key name is a guess: no file gives it.
        val NEXT_CURSOR = stringPreferencesKey("trips_next_cursor")
    }
}
