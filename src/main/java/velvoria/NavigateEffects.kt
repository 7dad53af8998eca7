package velvoria

import app.subscription.SubscriptionAction

// The activate-later screen's navigations are the subscription screens' actions NavActionHandler
// kind 21 takes (a reading: no line pairs them; kind 21's PreApplied pops the pre-applied screen
// this one is opened from, kind 1's ActivateLater).

/** Plans are on offer: open the plans screen (GarvoTiaRoute.Subscription). */
typealias OpenPlansEffect = SubscriptionAction.Subscription

/** The subscription is active: close the screen, and the pre-applied one below it. */
typealias CloseEffect = SubscriptionAction.PreApplied

/** The popup's timestamp is saved: return to the caller. */
typealias ResultEffect = SubscriptionAction.Back
