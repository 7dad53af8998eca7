package trips

/** The unsaved trip store under the name the merged holders give it. */
typealias UnsavedTripRepository = app.trip.cache.UnsavedTripRepository
