package unnamed

import java.util.concurrent.Callable

/**
 * The config check's pruning of old configs (kind 0 of DatabaseTask: the DAO's update statement
 * with the age bound) under the name the check gives it.
 */
typealias ConfigCleanupCall = DatabaseTask

/** A write of one config row run as a callable. Kind 1 deletes [entity]'s row (by its serial, the key). */
class ConfigEntityCall(private val dao: ConfigDao, private val entity: ConfigEntity, private val kind: Int) : Callable<Unit> {
    override fun call() {
        check(kind == 1) { "config call $kind" }
        val statement = dao.db.compileStatement("DELETE FROM config WHERE serial = ?")
        statement.bindString(1, entity.serial)
        dao.db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
            statement.close()
        }
    }
}

/** The config check's row query: DatabaseQuery, kind 1 gives the first row. */
typealias ConfigQueryCall = DatabaseQuery
