package data

/**
 * ViewModelProviders' name for the trip repository its location use case and DAO ref take
 * (AppComponent.tripRepositoryProvider): the trip details DAO (id 6). A reading: no file shows more.
 */
typealias TripRepository = app.trip.cache.TripDao
