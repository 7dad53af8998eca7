package app.update2

/** An update step under way: preparing, with its progress in percent. */
data class PreparingState(override val progress: Int?) : UpdatingState
