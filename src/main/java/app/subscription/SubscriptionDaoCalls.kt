package app.subscription

import androidx.room.CoroutinesRoom
import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import app.subscription2.SubscriptionDao
import app.subscription2.SubscriptionEntity
import app.subscription2.SubscriptionQueryCallable

/** Deletes every stored subscription in one transaction (the DAO's delete statement, as exec.DaoTask kind 5). */
suspend fun SubscriptionDao.clearSubscriptions() {
    CoroutinesRoom.execute(database, true, exec.DaoTask(this, 5))
}

/**
 * The first stored subscription, or null when none is stored; read once (SubscriptionQueryCallable
 * kind 1, which releases the statement after its run).
 */
suspend fun SubscriptionDao.firstSubscription(): SubscriptionEntity? {
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM SubscriptionEntity LIMIT 1", 0)
    return CoroutinesRoom.execute(database, false, CancellationSignal(), SubscriptionQueryCallable(this, statement, 1)) as SubscriptionEntity?
}
