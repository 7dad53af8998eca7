package velvoria

import androidx.room.CoroutinesRoom
import app.subscription.firstSubscription
import app.subscription2.SubscriptionDao
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** The stored subscription as the activate-later screen shows it: when it ends and when its grace period ends. */
data class StoredSubscription(val expiresAt: ZonedDateTime?, val gracePeriodExpiresAt: ZonedDateTime?)

/** The vehicle's stored subscription (the SubscriptionEntity table), observed. */
class SubscriptionStore(private val dao: SubscriptionDao) {
    /**
     * Re-reads the first stored subscription whenever the table changes; emits nothing while none
     * is stored. The stored end dates are read as epoch milliseconds (a guess: no file says).
     */
    fun observe(): Flow<StoredSubscription> =
        CoroutinesRoom.createFlow(dao.database, false, arrayOf("SubscriptionEntity"), Callable { Unit })
            .map { dao.firstSubscription() }
            .filterNotNull()
            .map { StoredSubscription(it.subscriptionEndDate?.toDateTime(), it.gracePeriodEndTimestamp?.toDateTime()) }

    private fun Long.toDateTime(): ZonedDateTime = Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault())
}
