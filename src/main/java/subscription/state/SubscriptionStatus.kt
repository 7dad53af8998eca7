package subscription.state

/** A subscription feature's availability under the name the support list's theft report entry takes it by. */
typealias SubscriptionStatus = ValueSource
