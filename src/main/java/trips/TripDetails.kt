package trips

/** A trip's stored row under the name the unsaved-trip save gives it (also TripRecord). */
typealias TripDetails = app.trip.cache.TripDetailsEntity
