package app.notification3

import app.notification.cache.NotificationDao

/** The cached notifications (the NotificationEntity table) the detail screen observes. */
class NotificationCache(val dao: NotificationDao)
