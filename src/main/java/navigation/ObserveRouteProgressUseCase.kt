package navigation

/** The route progress use case as the navigation view model holds it (its observeRouteProgressUseCase). */
typealias ObserveRouteProgressUseCase = app.map.route.NavRepositoryHolder
