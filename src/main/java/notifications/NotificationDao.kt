package notifications

import androidx.room.RoomDatabase

/**
 * The DAO type of AppDatabase.notificationDao(); AppDatabase_Impl hands out Room's implementation,
 * v4.UserDao. Callers run their work on its [database].
 */
interface NotificationDao {
    val database: RoomDatabase
}
