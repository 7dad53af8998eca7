package tripdata

/** A recorded trip as the recording worker saves it. */
typealias TripRecord = app.trip.cache.TripCache
