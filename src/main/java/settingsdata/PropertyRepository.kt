package settingsdata

/** Reads one vehicle property setting, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class PropertyRepository(
    @JvmField val propertyStore: Any?,
)
