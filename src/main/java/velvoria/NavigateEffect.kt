package velvoria

/** A subscription effect that navigates; handed to the shared navigation handler. */
sealed interface NavigateEffect : SubscriptionEffect

/** Something went wrong that has no message of its own. */
data object ShowGenericErrorEffect : SubscriptionEffect
