package unnamed

import java.util.concurrent.Callable

/**
 * A write on the `config` table run as a callable. Kind 0 deletes the rows refreshed longer than
 * [maxAge] milliseconds ago (the BLE config check prunes them before its lookup).
 */
class ConfigCleanupCall(private val dao: ConfigDao, private val kind: Int, private val maxAge: Long) : Callable<Unit> {
    override fun call() {
        check(kind == 0) { "config call $kind" }
        val statement = dao.db.compileStatement("DELETE FROM config WHERE lastRefreshed < ?")
        statement.bindLong(1, System.currentTimeMillis() - maxAge)
        dao.db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
        }
    }
}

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
        }
    }
}

/** The config check's row query: DatabaseQuery, kind 1 gives the first row. */
typealias ConfigQueryCall = DatabaseQuery
