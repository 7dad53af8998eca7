package maps

/** The map's routes and the unit system they are shown in, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class MapRouteRepository(
    @JvmField val mapDatabase: Any?,
    @JvmField val units: Any?,
)
