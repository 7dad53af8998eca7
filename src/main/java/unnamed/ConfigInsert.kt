/*
 * Writes one ConfigEntity into the `config` table, replacing any row with a clashing key, inside a
 * transaction on the DAO's database.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import java.util.concurrent.Callable

/** Inserts or replaces one row of the `config` table (kind 0), in its own transaction. */
class ConfigInsert(private val dao: ConfigDao, private val config: ConfigEntity, private val kind: Int) : Callable<Unit> {
    override fun call() {
        val values = ContentValues()
        values.put("serial", config.serial)
        values.put("id", config.id)
        values.put("stmVersion", config.stmVersion)
        values.put("nrfVersion", config.nrfVersion)
        values.put("lastRefreshed", config.lastRefreshed)
        dao.db.beginTransaction()
        try {
            // CONFLICT_REPLACE makes a second save for the same key overwrite the old row instead
            // of failing.
            dao.db.openHelper.writableDatabase.insert("config", SQLiteDatabase.CONFLICT_REPLACE, values)
            dao.db.setTransactionSuccessful()
        } finally {
            // This runs in finally, so if the insert throws before setTransactionSuccessful, the
            // transaction rolls back.
            dao.db.endTransaction()
        }
    }
}
