/*
 * Runs one of three Room database operations, chosen by an integer kind, when invoked as a
 * Callable. It casts the untyped dao and argument to the types that kind needs. Kind 3 runs a
 * pooled query and maps each cursor row to a location point entity. Kind 7 compiles and executes
 * one INSERT OR REPLACE for a notification. Kind 11 inserts a batch of FAQ entities through the
 * DAO's insert adapter. Both writes run in their own transaction, which is ended in a finally
 * block. Any other kind throws IllegalArgumentException, and a dao or argument of the wrong type
 * throws ClassCastException at its cast.
 */
package common

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/**
 * A DAO's call run on Room's executor (DbCalls), by [kind]: 3 reads the location points the
 * pooled [argument] query selects (LocationPointDao), 7 stores one notification (INSERT OR
 * REPLACE), 11 stores the FAQ entries (the FAQ DAO's insert adapter).
 */
class DaoAction(private val kind: Int, private val dao: Any, private val argument: Any?) : Callable<Any?> {
    /**
     * The result is the point list for kind 3 and Unit for kinds 7 and 11, so callers must cast it
     * according to the kind they passed.
     */
    override fun call(): Any? = when (kind) {
        3 -> readPoints(dao as app.trip.cache.TripDaoHolder, argument as RoomSQLiteQuery)
        7 -> insertNotification(dao as notifications.NotificationDao, argument as app.notification.cache.NotificationEntity)
        11 -> {
            // In one transaction, as Room's insert runs, so that its end tells the FaqEntity table's observers.
            val faqDao = dao as app.settings.SettingsDao
            faqDao.database.beginTransaction()
            try {
                @Suppress("UNCHECKED_CAST")
                faqDao.insertAdapter.insert(argument as Iterable<app.settings.FaqEntity>)
                // If the insert throws, this line is skipped, and endTransaction in the finally
                // block rolls back the whole batch. Either every FAQ entry is stored or none is.
                faqDao.database.setTransactionSuccessful()
            } finally {
                faqDao.database.endTransaction()
            }
            Unit
        }
        else -> throw IllegalArgumentException("dao action $kind")
    }

    private fun readPoints(pointDao: app.trip.cache.TripDaoHolder, statement: RoomSQLiteQuery): List<app.trip.cache.LocationPointEntity> {
        val cursor = query(pointDao.database, statement, false, null)
        try {
            // Column indexes are looked up once by name before the loop. If any of these five
            // columns is missing from the result, getColumnIndexOrThrow throws
            // IllegalArgumentException, and the finally block still closes the cursor and releases
            // the statement.
            val tripIdColumn = getColumnIndexOrThrow(cursor, "tripId")
            val indexColumn = getColumnIndexOrThrow(cursor, "pointIndex")
            val latitudeColumn = getColumnIndexOrThrow(cursor, "latitude")
            val longitudeColumn = getColumnIndexOrThrow(cursor, "longitude")
            val altitudeColumn = getColumnIndexOrThrow(cursor, "altitudeMeters")
            // Presized to the cursor's row count so the list never regrows. An empty result
            // returns an empty list, not null.
            val points = ArrayList<app.trip.cache.LocationPointEntity>(cursor.count)
            while (cursor.moveToNext()) {
                points.add(
                    app.trip.cache.LocationPointEntity(
                        cursor.getLong(tripIdColumn),
                        cursor.getInt(indexColumn),
                        cursor.getDouble(latitudeColumn),
                        cursor.getDouble(longitudeColumn),
                        cursor.getDouble(altitudeColumn)
                    )
                )
            }
            return points
        } finally {
            cursor.close()
            // The pooled query is released even when reading throws, so the statement must not be
            // used again after this call returns.
            statement.release()
        }
    }

    private fun insertNotification(notificationDao: notifications.NotificationDao, entity: app.notification.cache.NotificationEntity) {
        val database = notificationDao.database
        // A new statement is compiled on every call and is closed in the finally block below,
        // after the transaction ends.
        val statement = database.compileStatement(
            "INSERT OR REPLACE INTO `NotificationEntity` (`id`,`imageUrl`,`title`,`message`,`timestamp`,`label`,`url`) VALUES (?,?,?,?,?,?,?)"
        )
        statement.bindLong(1, entity.id)
        // Nullable values are bound as NULL. Columns 6 and 7 both come from hyperlink, so a null
        // hyperlink stores NULL for both label and url, and a present one fills both.
        entity.imageUrl?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
        statement.bindString(3, entity.title)
        statement.bindString(4, entity.message)
        statement.bindLong(5, entity.timestamp)
        entity.hyperlink?.let { statement.bindString(6, it.label) } ?: statement.bindNull(6)
        entity.hyperlink?.let { statement.bindString(7, it.url) } ?: statement.bindNull(7)
        database.beginTransaction()
        try {
            // OR REPLACE means that a row conflicting on a unique key is replaced rather than
            // rejected. Inserting the same id twice leaves one row holding the second set of
            // values.
            statement.executeInsert()
            database.setTransactionSuccessful()
        } finally {
            // endTransaction runs whether or not executeInsert succeeded. Without
            // setTransactionSuccessful, the insert is rolled back, and the statement is closed in
            // either case.
            database.endTransaction()
            statement.close()
        }
    }
}
