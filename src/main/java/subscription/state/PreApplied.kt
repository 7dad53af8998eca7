package subscription.state

import app.model.SubscriptionPackage
import java.time.LocalDate

/**
 * Pre-applied subscription — package with the end of its grace period and features.
 */
data class PreApplied(
    val subscriptionPackage: SubscriptionPackage,
    val gracePeriodEnd: LocalDate,
    override val features: Features,
) : ValueHolder
