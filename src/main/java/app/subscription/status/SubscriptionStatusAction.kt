package app.subscription.status

/** The subscription status screen's navigation. */
sealed interface SubscriptionStatusAction {
    data object Back : SubscriptionStatusAction
    data object Info : SubscriptionStatusAction
}
