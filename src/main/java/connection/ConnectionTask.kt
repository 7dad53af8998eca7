package connection

/** The home dashboard's vehicle connection task, in the plainest form the view model graph (ComponentFactory) implies: the vehicle SDK's controller. */
class ConnectionTask(
    @JvmField val controller: app.pairing.CmController,
)
