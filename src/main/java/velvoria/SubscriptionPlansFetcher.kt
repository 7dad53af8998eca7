package velvoria

import subscription.state.SubscriptionPlansResult

/** Fetches the vehicle's subscription for the activate-later screen and says what it found. */
interface SubscriptionPlansFetcher {
    suspend fun fetch(): SubscriptionPlansResult
}
