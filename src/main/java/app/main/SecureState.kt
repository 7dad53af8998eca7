package app.main

/** Asks the main screen to keep the screen on ([secure]) or to let it turn off again (SecureWindowEffect). */
data class SecureState(val secure: Boolean) : MainEvent
