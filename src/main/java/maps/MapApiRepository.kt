package maps

/** The map's vehicle SDK calls, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class MapApiRepository(
    @JvmField val cmSdk: Any?,
)
