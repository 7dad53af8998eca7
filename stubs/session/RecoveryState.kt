// Stands in for Firebase sessions' datastore holder (SessionDatastoreImpl) under the invented
// name the merged collector (app.ride.state.EventHandler kind 28) gives it: it keeps the session
// last read from the sessions DataStore.
package session

import sessions.SessionData
import java.util.concurrent.atomic.AtomicReference

internal class RecoveryState {
    /** The last session data read; null until the DataStore first emits. */
    val session = AtomicReference<SessionData?>(null)
}
