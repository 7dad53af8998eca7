// Stands in for the navigation SDK's route waypoint: a location, an optional name and target, and its type.
package routepoints

import com.mapbox.geojson.Point

/** One waypoint of a route request; [state] is its type, in the SDK's order of types. */
data class RouteWaypoint(
    val location: Point,
    val name: String?,
    val target: Point?,
    val state: WaypointType,
)

/** A waypoint's type: a regular stop, a silent via point, or a charging stop chosen by the server or the user. */
enum class WaypointType { REGULAR, SILENT, EV_CHARGING_SERVER, EV_CHARGING_USER }
