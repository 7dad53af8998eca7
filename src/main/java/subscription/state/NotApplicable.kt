package subscription.state

/**
 * Subscription state when no subscription applies; only the features are known.
 */
data class NotApplicable(
    override val features: Features,
) : ValueHolder
