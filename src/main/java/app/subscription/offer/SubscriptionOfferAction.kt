package app.subscription.offer

/** The subscription offer screen's navigation. */
sealed interface SubscriptionOfferAction {
    data object Back : SubscriptionOfferAction
    data object Success : SubscriptionOfferAction
}
