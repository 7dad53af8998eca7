package app.tasks

import app.subscription2.SubscriptionDao
import app.subscription2.SubscriptionEntity
import kotlinx.coroutines.CoroutineScope

/** Inserts (or replaces) one subscription through the DAO's insert adapter, as a block for withContext (kind 15). */
class StoreWriteBlock(private val kind: Int, private val store: SubscriptionDao, private val entry: SubscriptionEntity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.insertAdapter.insert(entry)
    }
}
