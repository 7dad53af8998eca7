package app.dashboard4

/** A one-off effect of the dashboard's subscription banner. */
sealed interface SubscriptionAction
