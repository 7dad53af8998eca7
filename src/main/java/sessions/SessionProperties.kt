package sessions

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** Sessions DataStore, created once through the property delegate. */
internal val Context.sessionsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = SESSIONS_DATA_STORE_NAME,
    corruptionHandler = CorruptionHandler,
)
