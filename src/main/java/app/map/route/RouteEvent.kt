package app.map.route

/**
 * What a route search reports: the default state, or the routes found.
 */
interface RouteEvent
