package app.storage

import androidx.room.RoomDatabase
import app.dragger.deleteAllSubscriptions
import app.subscription2.SubscriptionDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/** The subscription DAO under the name ComposeScreens.resetStore gives it. */
typealias Store = SubscriptionDao

/** Where the DAO's blocks run: the database's query executor, off the main thread. */
val SubscriptionDao.dispatcher: CoroutineContext
    get() = (database as RoomDatabase).queryExecutor.asCoroutineDispatcher()

/** The subscription DAO's delete-all as a block for withContext (kind 0). */
class StoreClearBlock(private val store: SubscriptionDao, private val kind: Int) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = store.deleteAllSubscriptions()
}
