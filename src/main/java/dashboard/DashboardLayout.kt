package dashboard

/** The dashboard's layout over the unit system and the property sources, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class DashboardLayout(
    @JvmField val units: Any?,
    @JvmField val dependencyTriple: Any?,
)
