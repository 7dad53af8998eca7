package app.subscription

/** The subscription screen's navigation (the activate-later screen's NavigateEffect too). */
sealed interface SubscriptionAction : velvoria.NavigateEffect {
    data object Back : SubscriptionAction
    data object PreApplied : SubscriptionAction
    data object Success : SubscriptionAction
    data object Subscription : SubscriptionAction
}
