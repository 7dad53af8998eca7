package dashboard

/** Syncs the vehicle between the API and the DAOs; kind selects what is synced, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class VehicleSyncTask(
    @JvmField val vehicleApi: Any?,
    @JvmField val userDao: Any?,
    @JvmField val vehicleDao: Any?,
    @JvmField val kind: Int,
)
