package observers

/** Observes the user's settings, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class SettingsObserver(
    @JvmField val userSettings: Any?,
)
