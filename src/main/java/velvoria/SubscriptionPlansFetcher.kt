package velvoria

import app.subscription.SubscriptionRepository
import app.subscription.SubscriptionResult
import subscription.state.Network
import subscription.state.PlansAvailable
import subscription.state.Success
import subscription.state.SubscriptionPlansResult

/** Fetches the vehicle's subscription for the activate-later screen and says what it found. */
interface SubscriptionPlansFetcher {
    suspend fun fetch(): SubscriptionPlansResult

    /**
     * The same fetch as the pre-applied screen's validator (StateRefresh) calls it. Typed Any: that
     * match names three outcomes by their aliases (app.validation), which Kotlin does not count
     * towards a sealed type's exhaustive match.
     */
    suspend fun validate(): Any = fetch()
}

/**
 * The fetch as the subscription repository does it (syncVehicleSubscription: POST
 * user/{userId}/subscription for the stored vehicle), its four results as the screen's: a failure
 * is a network error; no subscription to activate leaves the plans to choose (a reading); an
 * active or just activated subscription is a success. UnknownError has no result of its own.
 */
class SubscriptionSyncFetcher(private val repository: SubscriptionRepository) : SubscriptionPlansFetcher {
    override suspend fun fetch(): SubscriptionPlansResult = when (val result = repository.syncVehicleSubscription()) {
        is SubscriptionResult.NetworkError -> Network(result.error)
        SubscriptionResult.NotEligible -> PlansAvailable
        SubscriptionResult.AlreadyActive, SubscriptionResult.Activated -> Success
    }
}
