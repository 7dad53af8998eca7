package app.storage.model

/** The stored subscription under the name ComposeScreens.resetStore gives it. */
typealias StoreEntry = app.subscription2.SubscriptionEntity
