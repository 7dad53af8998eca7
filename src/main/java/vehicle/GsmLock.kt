package vehicle

/** The vehicle's remote (GSM) lock as the server reports it: whether the feature is on, the state asked for and the state reached. */
data class GsmLock(val featureEnabled: Boolean, val targetState: String?, val currentState: String?)
