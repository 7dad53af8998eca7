package transactions

import androidx.room.RoomDatabase
import app.dragger.deleteAllSubscriptions
import app.subscription2.SubscriptionDao
import java.util.concurrent.Callable

/** Runs a DAO block off the main thread in the database's own way (app.ui.executeSuspending). */
object Transactions {
    @JvmStatic
    suspend fun <T> run(database: RoomDatabase, callable: Callable<T>): T = app.ui.executeSuspending(database, callable)
}

/** The subscription DAO's delete-all as a block for [Transactions.run] (kind 6). */
class StorageTask(private val client: SubscriptionDao, private val kind: Int) : Callable<Int> {
    override fun call(): Int = client.deleteAllSubscriptions()
}
