package dashboard

/** Observes the dashboard's vehicle properties through its three syncers, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class DashboardPropertyObserver(
    @JvmField val primarySource: Any?,
    @JvmField val secondarySource: Any?,
    @JvmField val statusSource: Any?,
    @JvmField val taskBundle: Any?,
    @JvmField val dashboardStore: Any?,
)
