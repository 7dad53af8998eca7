// Stands in for the state of AndroidX's notification builder (androidx.core.app.NotificationCompat.Builder,
// whose fields are package-private) under the shrunk names; it keeps what is set on it.
package notifycompat

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat

/**
 * Holds the builder's state as plain fields with AndroidX's starting values. Unlike AndroidX's
 * setters, assigning a title or text here does not cut it to 5,120 characters.
 */
class NotificationSpec(@JvmField val context: Context, @JvmField val channelId: String?) {
    @JvmField val notification = Notification()
    @JvmField var contentTitle: CharSequence? = null
    @JvmField var contentText: CharSequence? = null
    @JvmField var contentIntent: PendingIntent? = null
    @JvmField var largeIcon: IconCompat? = null
    @JvmField var number = 0
    @JvmField var progressMax = 0
    @JvmField var progress = 0
    @JvmField var progressIndeterminate = false
    @JvmField var priority = 0
    @JvmField val actions = ArrayList<NotificationAction>()
    @JvmField var extras: Bundle? = null
    @JvmField var showWhen = true
    @JvmField var localOnly = false
    @JvmField var category: String? = null
    @JvmField var color = 0
    @JvmField var visibility = 0
    @JvmField var people: ArrayList<String>? = ArrayList()
    @JvmField val invisibleActions = ArrayList<NotificationAction>()
    @JvmField var contentView: RemoteViews? = null
    @JvmField var bigContentView: RemoteViews? = null
    @JvmField var colorizedSet = false
    @JvmField var colorized = false
    @JvmField val personList = ArrayList<Person>()
    @JvmField var allowSystemActions = true
}
