package appdao

/** The DAO type of AppDatabase.mapDao(); AppDatabase_Impl hands out Room's implementation, app.subscription2.SubscriptionDao. */
interface MapDao
