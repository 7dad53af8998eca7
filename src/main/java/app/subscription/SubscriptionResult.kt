package app.subscription

import app.session.ApiError

/** What SubscriptionRepository.syncVehicleSubscription gave. */
sealed interface SubscriptionResult {
    /** The call failed, or no user or vehicle is stored. */
    data class NetworkError(val error: ApiError) : SubscriptionResult

    /** The vehicle has no subscription to activate. */
    data object NotEligible : SubscriptionResult

    /** The stored subscription is already active; the server was not asked. */
    data object AlreadyActive : SubscriptionResult

    data object Activated : SubscriptionResult
}
