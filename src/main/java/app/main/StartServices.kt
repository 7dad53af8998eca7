package app.main

/** Handed to MainViewModel.handleAction before the foreground services are started (DispatchingCallback kind 11). */
object StartServices : MainAction
