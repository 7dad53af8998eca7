package tasks

import app.subscription2.SubscriptionDao
import app.subscription2.SubscriptionEntity
import java.util.concurrent.Callable

/** Inserts (or replaces) one subscription through the DAO's insert adapter, as a block (kind 14). */
class RecordTask(private val kind: Int, private val client: SubscriptionDao, private val record: SubscriptionEntity) : Callable<Unit> {
    override fun call() {
        client.insertAdapter.insert(record)
    }
}
