package app.subscription.preapplied

/** The pre-applied subscription screen's navigation (its navigating effects too: app.ride.state.Dismissed). */
sealed interface SubscriptionPreAppliedAction : app.ride.state.UiEvent {
    data object Back : SubscriptionPreAppliedAction
    data object ActivateLater : SubscriptionPreAppliedAction
    data object Success : SubscriptionPreAppliedAction
    data object GarvoTiaSubscription : SubscriptionPreAppliedAction
}
