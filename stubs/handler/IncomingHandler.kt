// Stands in for the Firebase sessions client's update handler (ClientUpdateHandler, internal
// there) under a shrunk name, as the merged task holder's session client form (app.tasks.TaggedHolder
// tag 18) creates it.
package handler

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import app.tasks.TaggedHolder

/** Receives the session service's updates on the main thread; a session update is logged. */
class IncomingHandler(private val client: TaggedHolder, private val kind: Int) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        if (msg.what == SESSION_UPDATED) {
            val sessionId = msg.data?.getString(SESSION_UPDATE_EXTRA) ?: ""
            Log.d("SessionLifecycleClient", "Session update received: $sessionId")
        } else {
            Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: $msg")
            super.handleMessage(msg)
        }
    }

    companion object {
        const val SESSION_UPDATED = 3
        const val SESSION_UPDATE_EXTRA = "SessionUpdateExtra"
    }
}
