package app.route.serialization

/** A route under the shorter name the navigation effects use. */
typealias Route = RouteEvent
