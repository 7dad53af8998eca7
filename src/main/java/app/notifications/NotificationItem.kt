package app.notifications

/** A notification in the list: the item ScaffoldWithItem shows and its click callback hands on. */
typealias NotificationItem = app.notification2.Notification2
