package subscription.state

import app.model.SubscriptionPackage
import java.time.LocalDate

/**
 * Active subscription — package with end date, activation date and features.
 */
data class Active(
    val subscriptionPackage: SubscriptionPackage,
    val end: LocalDate,
    val id: String,
    val activatedAt: LocalDate,
    override val features: Features,
) : ValueHolder
