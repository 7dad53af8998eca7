package account

/** The support screen's helpers over the user's settings, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class SupportUtilities(
    @JvmField val stateProvider: Any?,
)
