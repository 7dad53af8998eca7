package app.main

/**
 * Handed to MainViewModel.handleAction before the foreground services are started (DispatchingCallback
 * kind 11, on each resume); the handler re-reads and stores the permissions (ValidationPassed, its alias).
 */
object StartServices : MainAction
