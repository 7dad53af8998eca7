package trips

/** The trip location point DAO (AppDatabase.tripLocationDao) under the name the trip screens use. */
typealias LocationPointDao = app.trip.cache.TripDaoHolder
