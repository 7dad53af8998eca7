package app.main

/** Asks the main screen to keep its window out of screenshots ([secure]) or to allow them again (SecureWindowEffect). */
data class SecureState(val secure: Boolean) : MainEvent
