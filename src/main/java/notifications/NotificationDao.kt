package notifications

/**
 * The DAO type of AppDatabase.settingsDao() as the notification sync and session reset name it;
 * AppDatabase_Impl hands out Room's implementation, notification.NotificationDao.
 */
typealias NotificationDao = app.notification.cache.NotificationDao
