package users

import java.util.concurrent.Callable

/**
 * The vehicle table's transaction for [kind] 0 (UserSessionSyncer's sign-out reset): every stored
 * vehicle is deleted, as VehicleDao.clearVehicles does.
 */
class VehicleDaoTransaction(private val dao: VehicleDao, private val kind: Int) : Callable<Unit> {
    override fun call() {
        require(kind == 0) { "vehicle dao transaction $kind" }
        val statement = dao.clearStatement.acquire()
        try {
            dao.database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        } finally {
            dao.clearStatement.release(statement)
        }
    }
}
