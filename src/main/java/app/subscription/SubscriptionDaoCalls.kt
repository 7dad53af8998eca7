package app.subscription

import androidx.room.CoroutinesRoom
import app.subscription2.SubscriptionDao

/** Deletes every stored subscription in one transaction (the DAO's delete statement, as exec.DaoTask kind 5). */
suspend fun SubscriptionDao.clearSubscriptions() {
    CoroutinesRoom.execute(database, true, exec.DaoTask(this, 5))
}

/**
 * The first stored subscription, or null when none is stored; read once (SubscriptionQueryCallable
 * kind 1 reads the first row and releases the query).
 */
suspend fun SubscriptionDao.firstSubscription(): app.subscription2.SubscriptionEntity? {
    val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SubscriptionEntity LIMIT 1", 0)
    @Suppress("UNCHECKED_CAST")
    return CoroutinesRoom.execute(database, false, android.os.CancellationSignal(),
        app.subscription2.SubscriptionQueryCallable(this, statement, 1) as java.util.concurrent.Callable<app.subscription2.SubscriptionEntity?>)
}
