package app.subscription

/** The outcome of activating a subscription. */
sealed interface ActivationOutcome
