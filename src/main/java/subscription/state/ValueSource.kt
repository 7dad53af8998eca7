package subscription.state

/** Whether one subscription feature is available. */
sealed interface ValueSource
