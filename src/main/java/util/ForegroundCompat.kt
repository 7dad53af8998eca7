package util

import android.app.Notification
import android.app.Service

/** Promotes [service] to the foreground with [notification] under [id]; the manifest's service type applies. */
fun startForegroundCompat(service: Service, id: Int, notification: Notification) {
    service.startForeground(id, notification)
}
