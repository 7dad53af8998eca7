package trips

/** A saved trip's row, as the trip upload reads it. */
typealias TripRecord = app.trip.cache.TripDetailsEntity
