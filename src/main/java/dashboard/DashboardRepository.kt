package dashboard

/** The dashboard's data: properties, device settings and units, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class DashboardRepository(
    @JvmField val propertyStore: Any?,
    @JvmField val deviceStore: Any?,
    @JvmField val dashboardClock: Any?,
    @JvmField val propertyObserver: Any?,
    @JvmField val units: Any?,
)
