package account

/** A task over one preference store; kind selects the preference, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class PreferenceTask(
    @JvmField val store: Any?,
    @JvmField val kind: Int,
)
