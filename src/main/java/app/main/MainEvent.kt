package app.main

/** What MainViewModel asks the main screen to do. */
sealed interface MainEvent
