package app.notification.cache

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import app.data.work.WorkerStore
import app.trip.cache.TripPagingSource
import androidx.sqlite.db.SupportSQLiteStatement
import com.valberex.core.app.data.local.AppDatabase_Impl
import java.util.concurrent.Callable

/**
 * Room's implementation of the `NotificationEntity` table's DAO. AppDatabase_Impl hands it out as
 * notification.NotificationDao (a subclass); the notification sync and paging work on it under this
 * name and under notifications.NotificationDao.
 */
open class NotificationDao(@JvmField val database: AppDatabase_Impl) {
    @JvmField
    val insertAdapter: EntityInsertionAdapter<NotificationEntity> = object : EntityInsertionAdapter<NotificationEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `NotificationEntity` (`id`,`imageUrl`,`title`,`message`,`timestamp`,`label`,`url`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: NotificationEntity) {
            statement.bindLong(1, entity.id)
            entity.imageUrl?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
            statement.bindString(3, entity.title)
            statement.bindString(4, entity.message)
            statement.bindLong(5, entity.timestamp)
            val hyperlink = entity.hyperlink
            if (hyperlink != null) {
                statement.bindString(6, hyperlink.label)
                statement.bindString(7, hyperlink.url)
            } else {
                statement.bindNull(6)
                statement.bindNull(7)
            }
        }
    }

    /** Deletes every cached notification. */
    suspend fun deleteAllAsync() {
        CoroutinesRoom.execute(database, true, Callable {
            database.openHelper.writableDatabase.execSQL("DELETE FROM NotificationEntity")
        })
    }

    /** Inserts (or replaces) [entities] in one transaction. */
    suspend fun insertAllInTransaction(entities: List<NotificationEntity>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertAdapter.insert(entities)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * The cached notifications a page at a time, newest first: Room's limit-offset paging source
     * (WorkerStore) over them, each page's rows read as TripPagingSource (kind 1) reads them. The
     * order is a reading: no file shows the query.
     */
    fun getNotificationsPaged(): PagingSource<Int, Any> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM NotificationEntity ORDER BY timestamp DESC", 0)
        val rows = TripPagingSource(f3.y_2(statement), database, arrayOf("NotificationEntity"), 1)
        return object : WorkerStore(statement, database, "NotificationEntity") {
            override fun convertRows(cursor: Cursor): List<Any> = rows.convertRows(cursor)
        }
    }
}
