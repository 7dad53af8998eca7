package settingsdata

/** Writes one vehicle property setting through the vehicle SDK, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class PropertyUpdater(
    @JvmField val cmSdk: Any?,
)
