package navigation

/** The route type under the name the sign-up routes use. */
typealias RouteEvent = app.route.serialization.RouteEvent
