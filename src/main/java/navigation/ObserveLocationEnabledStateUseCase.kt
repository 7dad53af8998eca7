package navigation

/** The location-enabled monitor, under the name the task holder gives it. */
typealias ObserveLocationEnabledStateUseCase = app.map.route.LocationStateMonitor
