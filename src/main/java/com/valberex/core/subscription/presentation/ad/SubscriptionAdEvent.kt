package com.valberex.core.subscription.presentation.ad

/** What the subscription ad sheet reports: the offer opened, or the sheet closed. */
sealed interface SubscriptionAdEvent {
    data object OpenOffer : SubscriptionAdEvent
    data object Close : SubscriptionAdEvent
}
