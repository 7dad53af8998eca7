package app.subscription

/** The outcome of processing a subscription call. */
sealed interface ProcessOutcome
