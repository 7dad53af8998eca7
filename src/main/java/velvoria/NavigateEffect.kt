package velvoria

/**
 * A subscription effect that navigates; handed to the shared navigation handler (NavActionHandler
 * kind 21, which casts it to app.subscription.SubscriptionAction: the actions are these effects).
 */
interface NavigateEffect : SubscriptionEffect

/** Something went wrong that has no message of its own. */
data object ShowGenericErrorEffect : SubscriptionEffect
