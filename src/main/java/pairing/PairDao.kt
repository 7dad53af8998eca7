package pairing

/** The DAO type of AppDatabase.pairDao(); AppDatabase_Impl hands out Room's implementation, app.trip.cache.TripDaoHolderAlt. */
interface PairDao
