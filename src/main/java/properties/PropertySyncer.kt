package properties

/** Syncs the vehicle properties from the vehicle SDK into the property store, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class PropertySyncer(
    @JvmField val propertyStore: Any?,
    @JvmField val cmSdk: Any?,
)
