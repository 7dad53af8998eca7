package app.map.route

/**
 * The state of a route search: idle, or the routes found.
 */
interface RouteState
