package app.main

/**
 * What DispatchingCallback kind 11 hands MainViewModel.handleAction before it starts the services:
 * the view model's ValidationPassed (handleAction takes a RouteEvent or ValidationPassed only), so
 * the permissions are re-read and stored on each resume.
 */
typealias StartServices = ValidationPassed
