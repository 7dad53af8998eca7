package pairing

/** The DAO type of AppDatabase.settingsDao(); AppDatabase_Impl hands out Room's implementation, notification.NotificationDao. */
interface SettingsDao
