package app.subscription.preapplied

/** The pre-applied subscription screen's navigation. */
sealed interface SubscriptionPreAppliedAction {
    data object Back : SubscriptionPreAppliedAction
    data object ActivateLater : SubscriptionPreAppliedAction
    data object Success : SubscriptionPreAppliedAction
    data object GarvoTiaSubscription : SubscriptionPreAppliedAction
}
