package app.subscription

/** The subscription screen's navigation. */
sealed interface SubscriptionAction {
    data object Back : SubscriptionAction
    data object PreApplied : SubscriptionAction
    data object Success : SubscriptionAction
    data object Subscription : SubscriptionAction
}
