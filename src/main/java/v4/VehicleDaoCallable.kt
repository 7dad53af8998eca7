package v4

import java.util.concurrent.Callable

/**
 * The vehicle table's statements, in one transaction each: [kind] 0 (UserSessionSyncer's sign-out
 * reset) deletes every stored vehicle, as VehicleDao.clearVehicles does; [kind] 1 (PropertyCollector,
 * once the vehicle reports itself locked) drops the pending lock target.
 */
class VehicleDaoCallable(private val dao: VehicleDao, private val kind: Int) : Callable<Unit> {
    override fun call() {
        val shared = when (kind) {
            0 -> dao.clearStatement
            1 -> dao.clearTargetStateStatement
            else -> throw IllegalArgumentException("vehicle dao callable $kind")
        }
        val statement = shared.acquire()
        try {
            dao.database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                dao.database.setTransactionSuccessful()
            } finally {
                dao.database.endTransaction()
            }
        } finally {
            shared.release(statement)
        }
    }
}
