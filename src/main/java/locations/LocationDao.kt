package locations

/** The DAO type of AppDatabase.locationDao(); AppDatabase_Impl hands out Room's implementation, v4.VehicleDao. */
interface LocationDao
