/*
 * Turns an integer index into a notification channel's title, its Android importance and two
 * string resource ids. Every getter branches on the same index: 10, 11 and 12 each get their own
 * values, and every other index, negative ones included, takes the else branch. The companion
 * keeps one instance for each index from 0 to 13 as Java static fields. Its three static lookups
 * pass the identifier straight to Lookups.
 */
package app.model

import android.app.NotificationManager
import app.R

// Indices 10 to 12 are the announcement, navigation and service channels; every other index uses the theft channel values.
class NotificationChannel2(val index: Int) : PrimaryMarker, SecondaryMarker, NotificationChannel
{
    override fun getTitle(): String {
        return when (index)
        {
            10 -> "ANNOUNCEMENT"
            11 -> "NAVIGATION_NOTIFICATION_CHANNEL"
            12 -> "SERVICE"
            else -> "THEFT"
        }
    }

    // Returns an Android importance constant: 12 gets the lowest (MIN), 10 and 11 get the default,
    // and any other index gets the highest (MAX).
    override fun getPriority(): Int {
        return when (index)
        {
            10 -> NotificationManager.IMPORTANCE_DEFAULT
            11 -> NotificationManager.IMPORTANCE_DEFAULT
            12 -> NotificationManager.IMPORTANCE_MIN
            else -> NotificationManager.IMPORTANCE_MAX
        }
    }

    // Despite the name, this returns the title string resource id for the index, not a sort
    // position.
    override fun getOrder(): Int {
        return when (index)
        {
            10 -> R.string.settings_notifications_announcement_title
            11 -> R.string.settings_notifications_navigation_title
            12 -> R.string.settings_notifications_service_title
            else -> R.string.settings_notifications_theft_title
        }
    }

    // Despite the name, this returns the summary string resource id, using the same index split as
    // the other getters.
    override fun getName(): Int {
        return when (index)
        {
            10 -> R.string.settings_notifications_announcement_summary
            11 -> R.string.settings_notifications_navigation_summary
            12 -> R.string.settings_notifications_service_summary
            else -> R.string.settings_notifications_theft_summary
        }
    }

    companion object
    {
        // The instances for indices 0 to 9 and 13 give identical results from every getter,
        // because each of them falls to the else branch. They differ only in index and object
        // identity, since the class does not override equals.
        @JvmField
        val ZERO = NotificationChannel2(0)
        @JvmField
        val ONE = NotificationChannel2(1)
        @JvmField
        val TWO = NotificationChannel2(2)
        @JvmField
        val THREE = NotificationChannel2(3)
        @JvmField
        val FOUR = NotificationChannel2(4)
        @JvmField
        val FIVE = NotificationChannel2(5)
        @JvmField
        val SIX = NotificationChannel2(6)
        @JvmField
        val SEVEN = NotificationChannel2(7)
        @JvmField
        val EIGHT = NotificationChannel2(8)
        @JvmField
        val NINE = NotificationChannel2(9)
        @JvmField
        val ANNOUNCEMENT = NotificationChannel2(10)
        @JvmField
        val NAVIGATION = NotificationChannel2(11)
        @JvmField
        val SERVICE = NotificationChannel2(12)
        @JvmField
        val THEFT = NotificationChannel2(13)

        // The gear option of that identifier, or null for a blank one.
        @JvmStatic
        fun findImportanceByIdentifier(identifier: String): Importance? {
            return Lookups.gear(identifier)
        }

        // The same for a ride mode.
        @JvmStatic
        fun findModeByIdentifier(identifier: String): Mode? {
            return Lookups.rideModeOption(identifier)
        }

        // The same for a wheel size.
        @JvmStatic
        fun findCategoryByIdentifier(identifier: String): Category? {
            return Lookups.wheelSizeType(identifier)
        }
    }
}
