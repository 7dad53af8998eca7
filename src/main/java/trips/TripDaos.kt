package trips

// The trip cache's DAOs under the names the trip code gives them: AppDatabase.tripDetailsDao() and tripLocationDao().
typealias TripDetailsDao = app.trip.cache.TripDao
typealias LocationPointDao = app.trip.cache.TripDaoHolder
