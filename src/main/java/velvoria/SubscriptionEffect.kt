package velvoria

/** A one-off effect of the activate-later subscription screen. */
sealed interface SubscriptionEffect
