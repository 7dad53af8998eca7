package dashboard

/** The dashboard's property source, in the plainest form the view model graph (ComponentFactory) implies: the property store and the device store. */
class DashboardSource(
    @JvmField val propertyStore: Any?,
    @JvmField val deviceStore: Any?,
)
