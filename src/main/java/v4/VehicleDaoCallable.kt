package v4

import java.util.concurrent.Callable

/**
 * The vehicle table's statement for [kind] 1 (PropertyCollector, once the vehicle reports itself
 * locked): the pending lock target is dropped, in one transaction.
 */
class VehicleDaoCallable(private val dao: VehicleDao, private val kind: Int) : Callable<Unit> {
    override fun call() {
        require(kind == 1) { "vehicle dao callable $kind" }
        val statement = dao.clearTargetStateStatement.acquire()
        try {
            dao.database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        } finally {
            dao.clearTargetStateStatement.release(statement)
        }
    }
}
