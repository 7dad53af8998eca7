package widgets

/** A holder of the callback run once a toggle has finished (LocationJob kind 4 runs [onFinished]). */
class ToggleState(@JvmField val onFinished: () -> Unit)
