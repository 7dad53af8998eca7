package velvoria

/** Asks the navigation handler to open the subscription activation. */
data object ActivateSubscription
