package sync

/** A sync run through the vehicle SDK, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class SyncAction(
    @JvmField val cmSdk: Any?,
)
