// Stands in for the Firebase sessions library's internal session-data service (no served
// package under this name): the flow of session data read from the sessions DataStore and the
// latest value kept in memory.
package sessions

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** File name of the sessions DataStore. */
internal const val SESSIONS_DATA_STORE_NAME = "firebase_session_data"

internal class SessionDetailsService(context: Context) {
    /** Latest session data collected from [sessionDataFlow]. */
    var sessionDetails: SessionData? = null

    val sessionDataFlow: Flow<SessionData> =
        context.sessionsDataStore.data.map { SessionData(it[SESSION_ID]) }

    private companion object {
        val SESSION_ID = stringPreferencesKey("session_id")
    }
}
