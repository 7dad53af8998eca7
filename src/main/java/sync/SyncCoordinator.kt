package sync

/** Coordinates the vehicle sync between the API and the DAOs, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class SyncCoordinator(
    @JvmField val vehicleApi: Any?,
    @JvmField val vehicleDependency: Any?,
    @JvmField val userDao: Any?,
    @JvmField val vehicleDao: Any?,
)
