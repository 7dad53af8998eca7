package navigation

/** The trip maneuver use case as the navigation view model holds it (its observeTripManeuverUseCase). */
typealias ObserveTripManeuverUseCase = app.map.route.NavigationContext
