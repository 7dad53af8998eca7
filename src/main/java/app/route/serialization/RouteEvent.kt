package app.route.serialization

/**
 * A navigation destination: every route object and class implements it, and the start
 * destination and nav destinations are held as one.
 */
interface RouteEvent
