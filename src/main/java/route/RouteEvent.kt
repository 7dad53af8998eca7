package route

/** The route type under the name the route files use. */
typealias RouteEvent = app.route.serialization.RouteEvent
