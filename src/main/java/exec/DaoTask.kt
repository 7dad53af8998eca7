package exec

import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/**
 * A table's clearing task run in a transaction (Dispatch.transaction), by [kind]: 1 the cached BLE
 * configs (the config DAO, when the backend answers unauthorized), 5 the subscriptions
 * (SubscriptionDao's delete statement, on disconnect).
 */
class DaoTask(private val dao: Any, private val kind: Int) : Callable<Unit> {
    override fun call() {
        when (kind) {
            1 -> {
                val database: RoomDatabase = (dao as unnamed.ConfigDao).db
                database.openHelper.writableDatabase.execSQL("DELETE FROM config")
            }
            5 -> {
                val subscriptionDao = dao as app.subscription2.SubscriptionDao
                val statement = subscriptionDao.deleteAdapter
                val sqlStatement = statement.acquire()
                try {
                    sqlStatement.executeUpdateDelete()
                } finally {
                    statement.release(sqlStatement)
                }
            }
            else -> throw IllegalArgumentException("dao task $kind")
        }
    }
}
