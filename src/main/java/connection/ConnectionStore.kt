package connection

/** The stored vehicle connection: the vehicle DAO and the pairing serial source, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class ConnectionStore(
    @JvmField val vehicleDao: Any?,
    @JvmField val locationSource: Any?,
)
