package connection

/** The vehicle connection calls of the vehicle SDK, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class ConnectionApi(
    @JvmField val cmSdk: Any?,
)
