package app.subscription

/** The outcome of updating a vehicle setting. */
sealed interface UpdateOutcome
