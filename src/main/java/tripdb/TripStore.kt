package tripdb

/**
 * ViewModelProviders' name for the trip store its trip details repository reads
 * (AppComponent.tripStoreProvider): the trip details DAO (id 6). A reading: no file shows more.
 */
typealias TripStore = app.trip.cache.TripDao
