package util

import android.app.Notification
import android.app.Service
import ui.startForegroundSafely as startForegroundSafelyOnService

/** Promotes [service] to the foreground with [notification] under [id]; the manifest's service type applies. */
fun startForegroundCompat(service: Service, id: Int, notification: Notification) {
    service.startForeground(id, notification)
}

/**
 * Promotes [service] to the foreground with [notification] under [notificationId]; a failure is
 * logged and the service keeps running in the background.
 */
fun startForegroundSafely(service: Service, notificationId: Int, notification: Notification) {
    service.startForegroundSafelyOnService(notificationId, notification)
}
