package velvoria

/** What the activate-later subscription screen asks its view model to do. */
sealed interface SubscriptionEvent

/** Fetch the subscriptions and move on according to the result. */
data object ActivateLater : SubscriptionEvent

/** Save when the popup was shown, then report the result. */
data object SendTimestamp : SubscriptionEvent
