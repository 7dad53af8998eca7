package cache

import app.subscription2.SubscriptionDao

/**
 * The vehicle subscription as the subscription DAO keeps it.
 * Built by ViewModelProviders; no file calls more than its constructor (a reading: no file shows more).
 */
class SubscriptionCache(
    @JvmField val subscriptionDao: SubscriptionDao,
)
