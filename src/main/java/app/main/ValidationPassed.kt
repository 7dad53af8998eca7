package app.main

/**
 * The action MainViewModel.handleAction re-reads and stores the permissions on, under the name its
 * branch gives it: StartServices, the one non-route action anything hands it (DispatchingCallback
 * kind 11, on each resume, after the launch's permission request).
 */
typealias ValidationPassed = StartServices
