package tripstore

/** The trips cached from the API in the database, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class TripCache(
    @JvmField val database: Any?,
    @JvmField val userApi: Any?,
    @JvmField val userDao: Any?,
    @JvmField val transactionRunner: Any?,
    @JvmField val tripSyncService: Any?,
)
