package app.context

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.model.NotificationChannelType
import app.notification.NotificationManagerHolder

/**
 * The app's notification set-up: [sdkTaskHolder] registers the app's channels and
 * [dispatchHolder] holds the system notification manager.
 */
class ContextProvider(context: Context, notificationManager: NotificationManager) {
    val sdkTaskHolder = ChannelCreator(context, notificationManager)
    val dispatchHolder = NotificationManagerHolder(notificationManager)

    /** Registers a channel with its id, importance, title and summary. */
    class ChannelCreator(private val context: Context, private val notificationManager: NotificationManager) {
        fun createNotificationChannel(type: NotificationChannelType) {
            val channel = type.channel
            val created = NotificationChannel(channel.getTitle(), context.getString(channel.getOrder()), channel.getPriority())
            created.description = context.getString(channel.getName())
            notificationManager.createNotificationChannel(created)
        }
    }
}
