package subscription.state

/** What fetching the subscription for the activate-later screen gave. */
sealed interface SubscriptionPlansResult

/** The vehicle has plans on offer. */
data object PlansAvailable : SubscriptionPlansResult

/** The fetch failed without a network error to show. */
data object UnknownError : SubscriptionPlansResult

/** The subscription is active. */
data object Success : SubscriptionPlansResult
