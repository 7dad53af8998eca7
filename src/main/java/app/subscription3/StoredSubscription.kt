package app.subscription3

import app.subscription.SubscriptionCurrentStatus
import app.subscription.SubscriptionDisplayState
import app.subscription2.SubscriptionEntity

// A guess: no file gives the server's status values; the active one is taken as "ACTIVE" (case ignored).
private const val ACTIVE_STATUS = "ACTIVE"

/**
 * The stored subscription (null when none is stored) as the app reads it. A reading: no file
 * shows more; it is active when its status is the active one and its end date, if any, has not
 * passed.
 */
class StoredSubscription(val entity: SubscriptionEntity?) {
    fun currentStatus(now: Long = System.currentTimeMillis()): SubscriptionCurrentStatus {
        val row = entity ?: return SubscriptionCurrentStatus(SubscriptionDisplayState.Inactive)
        val active = row.status.equals(ACTIVE_STATUS, ignoreCase = true) &&
            (row.subscriptionEndDate == null || row.subscriptionEndDate > now)
        return SubscriptionCurrentStatus(if (active) SubscriptionDisplayState.Active else SubscriptionDisplayState.Inactive)
    }
}

/** The stored row (or its absence) as the app's subscription. */
fun SubscriptionEntity?.toDomain(): StoredSubscription = StoredSubscription(this)
