package subscription.state

import app.model.SubscriptionPackage
import java.time.LocalDate
import subscription.SubscriptionContent

/** The package the user holds, active until [activeUntil]. */
data class ActiveSubscription(val subscriptionPackage: SubscriptionPackage, val activeUntil: LocalDate) : SubscriptionContent
