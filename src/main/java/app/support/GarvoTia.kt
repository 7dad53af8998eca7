package app.support

import subscription.state.SubscriptionStatus

/**
 * Validated theft report request that carries the current [SubscriptionStatus].
 */
data class GarvoTia(
    override val featureStatus: SubscriptionStatus
) : ValidationPassed
