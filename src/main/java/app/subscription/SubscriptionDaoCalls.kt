package app.subscription

import androidx.room.CoroutinesRoom
import app.subscription2.SubscriptionDao

/** Deletes every stored subscription in one transaction (the DAO's delete statement, as exec.DaoTask kind 5). */
suspend fun SubscriptionDao.clearSubscriptions() {
    CoroutinesRoom.execute(database, true, exec.DaoTask(this, 5))
}
