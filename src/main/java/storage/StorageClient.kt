package storage

/** The subscription DAO under the name app.auth.ui.protectFromConcurrentModification gives it. */
typealias StorageClient = app.subscription2.SubscriptionDao
