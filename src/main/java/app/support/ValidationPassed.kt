package app.support

import subscription.state.SubscriptionStatus

/** A support list entry that carries the status of the subscription feature it opens (see [GarvoTia]). */
interface ValidationPassed : SupportItem {
    val featureStatus: SubscriptionStatus
}
