package unnamed

import androidx.room.SharedSQLiteStatement
import com.valberex.bluetooth.internal.data.local.db.Database

/**
 * Room's implementation of the `config` table's DAO (the Java files name it DatabaseSource, the
 * Kotlin ones ConfigDao); its queries (DatabaseQuery) and its update statement (DatabaseTask
 * kind 0) run on [db].
 */
class DatabaseSource(@JvmField val db: Database) : BluetoothDao {

    /**
     * Deletes the configs last refreshed longer ago than the bound age in milliseconds (the config
     * check passes ConfigCachePolicy.maxAge; lastRefreshed is in milliseconds since the epoch).
     */
    @JvmField
    val updateStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String =
            "DELETE FROM config WHERE lastRefreshed < CAST(strftime('%s', 'now') AS INTEGER) * 1000 - ?"
    }
}
