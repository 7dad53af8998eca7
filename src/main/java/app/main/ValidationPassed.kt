package app.main

/** Handed to MainViewModel.handleAction on each resume of the main screen (DispatchingCallback kind 11, as StartServices); it re-reads and stores the permissions. */
object ValidationPassed : MainAction
