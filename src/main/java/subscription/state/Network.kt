package subscription.state

import app.session.ApiError

/**
 * Error state for a failed network request.
 */
data class Network(
    val error: ApiError,
) : ErrorState, SubscriptionPlansResult
