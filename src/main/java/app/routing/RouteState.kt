package app.routing

/** The route search's state under the package RouteSearchEngine names it in. */
typealias RouteState = app.map.route.RouteState
