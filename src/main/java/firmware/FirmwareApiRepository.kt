package firmware

/** The firmware calls of the vehicle SDK, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class FirmwareApiRepository(
    @JvmField val cmSdk: Any?,
)
