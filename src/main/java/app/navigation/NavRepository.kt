package app.navigation

/** The navigation repository LocationReceiver hands over, under the name the route code gives it. */
typealias NavRepository = app.map.route.NavRepositoryHolder
