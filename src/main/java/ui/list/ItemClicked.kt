package ui.list

import app.notifications.NotificationItem

/** Sent when a notification in the list is tapped. */
data class ItemClicked(val item: NotificationItem)
