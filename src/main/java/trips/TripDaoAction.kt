package trips

import java.util.concurrent.Callable

/**
 * The trip table's write for [kind] 1 (the recording is stopped without saving): the unsaved trip
 * and its location points are deleted in one transaction. What kind 1 does is not given in the
 * tree; deleting the unsaved trip is a guess from its caller, which clears the unsaved trip next.
 */
class TripDaoAction(private val dao: app.trip.cache.TripDao, private val kind: Int) : Callable<Unit> {
    override fun call() {
        require(kind == 1) { "trip dao action $kind" }
        val database = dao.database
        database.beginTransaction()
        try {
            val writable = database.openHelper.writableDatabase
            writable.execSQL("DELETE FROM LocationPoint WHERE tripId IN (SELECT id FROM Trip WHERE isSaved = 0)")
            writable.execSQL("DELETE FROM Trip WHERE isSaved = 0")
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
