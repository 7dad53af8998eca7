// Stands in for AndroidX's notification action (androidx.core.app.NotificationCompat.Action) under
// the shrunk names; built from a real action, it keeps what is set on it.
package notifycompat

import android.app.PendingIntent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat

class NotificationAction(action: NotificationCompat.Action) {
    @JvmField var icon: IconCompat? = action.iconCompat
    @JvmField val iconResId: Int = action.icon
    @JvmField val title: CharSequence? = action.title
    @JvmField val actionIntent: PendingIntent? = action.actionIntent
    @JvmField val extras: Bundle? = action.extras
    @JvmField val allowGeneratedReplies: Boolean = action.allowGeneratedReplies
    @JvmField val showsUserInterface: Boolean = action.showsUserInterface
}
