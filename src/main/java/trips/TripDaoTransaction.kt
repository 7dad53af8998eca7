package trips

import java.util.concurrent.Callable

/**
 * The trip table's transaction for [kind] 0 (UserSessionSyncer's sign-out reset): every stored
 * trip is deleted (TripDao's "DELETE FROM Trip" statement).
 */
class TripDaoTransaction(private val dao: app.trip.cache.TripDao, private val kind: Int) : Callable<Unit> {
    override fun call() {
        require(kind == 0) { "trip dao transaction $kind" }
        val statement = dao.deleteAllAdapter
        val sqlStatement = statement.acquire()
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
