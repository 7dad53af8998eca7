package dashboard

/** The dashboard's in-memory state store, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class DashboardStore
