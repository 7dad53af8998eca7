package account

/** A task over the settings preferences; kind selects the setting, in the plainest form the view model graph (ComponentFactory) implies: it holds what the graph hands it. */
class SettingsTask(
    @JvmField val preferences: Any?,
    @JvmField val kind: Int,
)
