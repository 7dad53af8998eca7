/*
 * A route event that carries a list of routes and prints itself as Success.
 */
package app.map.route

data class RoutesSuccess2(val routes: List<WaypointH3>) : RouteEvent {
    override fun toString(): String = "Success(routes=$routes)"
}
