package app.update2

/** An update step under way: initiating, with its progress in percent. */
data class InitiatingState(override val progress: Int?) : UpdatingState
