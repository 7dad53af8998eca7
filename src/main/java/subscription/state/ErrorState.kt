package subscription.state

/** Why the subscription status could not be had. */
sealed interface ErrorState

typealias NetworkErrorState = Network
