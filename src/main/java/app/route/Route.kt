package app.route

/**
 * The routes to choose from under the name ComposableSlot (kind 26) casts its route list to. A
 * reading: the caller names the value routeList, which is what app.navigation2.RouteList holds.
 */
typealias Route = app.navigation2.RouteList
