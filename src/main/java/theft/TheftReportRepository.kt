package theft

/** The theft report's data: the vehicle API and the DAOs, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class TheftReportRepository(
    @JvmField val vehicleApi: Any?,
    @JvmField val userDao: Any?,
    @JvmField val vehicleDao: Any?,
)
