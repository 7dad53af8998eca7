package app.subscription

/**
 * How the stored subscription shows: active, or not (none stored, or another status). A reading:
 * no file shows more; SubscriptionRepository only asks whether it is Active.
 */
sealed interface SubscriptionDisplayState {
    data object Active : SubscriptionDisplayState
    data object Inactive : SubscriptionDisplayState
}

/** The stored subscription's status as of now. */
data class SubscriptionCurrentStatus(val state: SubscriptionDisplayState)
