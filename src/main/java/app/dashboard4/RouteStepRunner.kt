package app.dashboard4

/** Open the subscription ad. */
data object RouteStepRunner : SubscriptionAction
