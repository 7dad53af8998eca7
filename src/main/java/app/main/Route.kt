package app.main

/** What MainViewModel's navigation channel carries: the app's route (MainState.startDestination's type). */
typealias Route = app.route.serialization.RouteEvent
