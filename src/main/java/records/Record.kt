package records

/** The stored subscription under the name app.auth.ui.protectFromConcurrentModification gives it. */
typealias Record = app.subscription2.SubscriptionEntity
