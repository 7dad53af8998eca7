package appdao

/** The DAO type of AppDatabase.slidesDao(); AppDatabase_Impl hands out Room's implementation, app.trip.cache.TripDao. */
interface SlidesDao
