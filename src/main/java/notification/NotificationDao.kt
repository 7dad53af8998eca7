package notification

import com.valberex.core.app.data.local.AppDatabase_Impl
import pairing.SettingsDao

/**
 * Room's implementation of AppDatabase.settingsDao(), the notification DAO
 * (app.notification.cache.NotificationDao), under the name AppDatabase declares.
 */
class NotificationDao(database: AppDatabase_Impl) : app.notification.cache.NotificationDao(database), SettingsDao
