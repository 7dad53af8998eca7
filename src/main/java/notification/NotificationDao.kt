package notification

import androidx.room.RoomDatabase

import pairing.SettingsDao

/** Room's implementation of AppDatabase.settingsDao(); it holds the database its callers work on. */
class NotificationDao(@JvmField val database: RoomDatabase) : SettingsDao
