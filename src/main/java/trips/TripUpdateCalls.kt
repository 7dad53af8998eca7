package trips

import java.util.concurrent.Callable

/** The trip row's write (TripWriteCallable: kind 0 inserts, any other kind updates) under the name the unsaved-trip save gives it. */
typealias TripDetailsUpdateCall = app.trip.cache.TripWriteCallable

/**
 * The unsaved-trip save's point step: deletes the point [pointIndex] of trip [tripId] through the
 * point DAO's delete statement ("DELETE FROM LocationPoint WHERE tripId = ? AND pointIndex = ?")
 * in one transaction. An index of -1 (no points) matches no row.
 */
class LocationPointsUpdateCall(
    private val dao: app.trip.cache.TripDaoHolder,
    private val tripId: Long,
    private val pointIndex: Int,
) : Callable<Unit> {
    override fun call() {
        val statement = dao.deleteAdapter
        val sqlStatement = statement.acquire()
        sqlStatement.bindLong(1, tripId)
        sqlStatement.bindLong(2, pointIndex.toLong())
        try {
            dao.database.beginTransaction()
            try {
                sqlStatement.executeUpdateDelete()
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        } finally {
            statement.release(sqlStatement)
        }
    }
}
