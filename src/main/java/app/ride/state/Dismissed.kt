package app.ride.state

import app.subscription.preapplied.SubscriptionPreAppliedAction

/**
 * The screen's navigating effects: EffectCollector hands them as they are to NavActionHandler
 * kind 1, which takes a SubscriptionPreAppliedAction, so they are its actions.
 */
typealias Dismissed = SubscriptionPreAppliedAction
