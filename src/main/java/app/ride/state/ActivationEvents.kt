package app.ride.state

import app.subscription.preapplied.SubscriptionPreAppliedAction

// StateRefresh's events for the sync's three other outcomes. A reading: velvoria.ActivateLaterLambda
// matches the same result type in the same order (plans on offer, unknown error, success) and sends
// open-the-plans, the generic error and the subscription's success; these are kind 1's same actions.

/** Plans are on offer (NetworkOkState): the plans screen. */
typealias ShowNone = SubscriptionPreAppliedAction.GarvoTiaSubscription

/** An unknown error (SubscriptionState): the retry text. */
typealias ShowEmpty = ShowGenericError

/** The subscription is active (LoadedState): the success screen. */
typealias ShowLoaded = SubscriptionPreAppliedAction.Success
