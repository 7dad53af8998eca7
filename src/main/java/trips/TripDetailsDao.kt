package trips

/** The trip details DAO (AppDatabase.tripDetailsDao) under the name the trip screens use. */
typealias TripDetailsDao = app.trip.cache.TripDao
