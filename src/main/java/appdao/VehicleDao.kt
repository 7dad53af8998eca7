package appdao

/** The DAO type of AppDatabase.vehicleDao(); AppDatabase_Impl hands out Room's implementation, app.trip.cache.TripDaoHolder. */
interface VehicleDao
