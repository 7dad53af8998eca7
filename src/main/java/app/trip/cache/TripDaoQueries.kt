package app.trip.cache

import android.database.Cursor
import android.os.CancellationSignal
import androidx.paging.PagingSource
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.data.work.WorkerStore
import java.util.concurrent.Callable

/** The trip that is not saved yet (the first row with isSaved = 0), or null; read once. */
suspend fun TripDao.getUnsavedTrip(): TripDetailsEntity? {
    val statement = a1.c_2.h0(0, "SELECT * FROM Trip WHERE isSaved = 0 LIMIT 1")
    // TripQueryCallable kind 1 reads the first row and releases the query.
    @Suppress("UNCHECKED_CAST")
    return CoroutinesRoom.execute(database, false, CancellationSignal(), TripQueryCallable(this, statement, 1) as Callable<TripDetailsEntity?>)
}

/** The trip saved last (the latest start among the rows with isSaved = 1), or null; read once. */
suspend fun TripDao.getLastSavedTrip(): TripDetailsEntity? {
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM Trip WHERE isSaved = ? ORDER BY startTimeSeconds DESC LIMIT 1", 1)
    statement.bindLong(1, 1)
    @Suppress("UNCHECKED_CAST")
    return CoroutinesRoom.execute(database, false, CancellationSignal(), TripQueryCallable(this, f3.y_2(statement), 1) as Callable<TripDetailsEntity?>)
}

/** The recorded points of trip [tripId], in recording order. */
suspend fun TripDaoHolder.getPoints(tripId: Long): List<LocationPointEntity> {
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM LocationPoint WHERE tripId = ? ORDER BY pointIndex", 1)
    statement.bindLong(1, tripId)
    val db = database
    return CoroutinesRoom.execute(db, false, CancellationSignal(), Callable {
        val cursor = query(db, statement, false, null)
        try {
            val tripIdColumn = getColumnIndexOrThrow(cursor, "tripId")
            val indexColumn = getColumnIndexOrThrow(cursor, "pointIndex")
            val latitudeColumn = getColumnIndexOrThrow(cursor, "latitude")
            val longitudeColumn = getColumnIndexOrThrow(cursor, "longitude")
            val altitudeColumn = getColumnIndexOrThrow(cursor, "altitudeMeters")
            val points = ArrayList<LocationPointEntity>(cursor.count)
            while (cursor.moveToNext()) {
                points.add(
                    LocationPointEntity(
                        cursor.getLong(tripIdColumn),
                        cursor.getInt(indexColumn),
                        cursor.getDouble(latitudeColumn),
                        cursor.getDouble(longitudeColumn),
                        cursor.getDouble(altitudeColumn)
                    )
                )
            }
            points
        } finally {
            cursor.close()
            statement.release()
        }
    })
}

/** Deletes every row of the trips list (`TripEntity`), as TripDeleteCallable does for its table. */
suspend fun TripDaoHolderAlt.clearTrips() {
    val db = database
    CoroutinesRoom.execute(db, true, Callable {
        val statement = deleteAdapter.a()
        try {
            db.beginTransaction()
            try {
                statement.f()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            deleteAdapter.m(statement)
        }
    })
}

/** Inserts (or replaces) [trips] in one transaction (BackgroundTask kind 4). */
suspend fun TripDaoHolderAlt.insertTrips(trips: List<TripEntity>) {
    CoroutinesRoom.execute(database, true, app.tasks.BackgroundTask(4, this, ArrayList(trips)))
}

/**
 * The stored trips (TripEntity rows) a page at a time, newest first: Room's limit-offset paging
 * source (WorkerStore) over them, each page's rows read as TripPagingSource (kind 0) reads them.
 * The order is a reading: no file shows the query.
 */
fun TripDaoHolderAlt.getTripsPaged(): PagingSource<Int, Any> = getTripsPaged(Long.MIN_VALUE)

/** The stored trips that started at or after [sinceSeconds] (epoch seconds), as [getTripsPaged] pages them: the trip filter's query. */
fun TripDaoHolderAlt.getTripsPaged(sinceSeconds: Long): PagingSource<Int, Any> {
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM TripEntity WHERE startTimeSeconds >= ? ORDER BY startTimeSeconds DESC", 1)
    statement.bindLong(1, sinceSeconds)
    val rows = TripPagingSource(f3.y_2(statement), database, arrayOf("TripEntity"), 0)
    return object : WorkerStore(statement, database, "TripEntity") {
        override fun convertRows(cursor: Cursor): List<Any> = rows.convertRows(cursor)
    }
}
