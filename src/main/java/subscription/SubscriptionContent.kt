package subscription

import app.model.SubscriptionPackage

/** What the subscription screen's body shows: an offer, the active subscription, or loading. */
interface SubscriptionContent

/** A package on offer, with the offer's details line. */
data class SubscriptionOffer(val subscriptionPackage: SubscriptionPackage, val offerDetails: String) : SubscriptionContent

/** The package is still loading. */
data object SubscriptionLoading : SubscriptionContent
