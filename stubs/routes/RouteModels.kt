// Stands in for the Mapbox directions models under the names the navigation helpers use: the route
// (DirectionsRoute) and its legs (RouteLeg), with their legs() and steps() read as properties.
package routes

import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.LegStep
import com.mapbox.api.directions.v5.models.RouteLeg

typealias RouteModel = DirectionsRoute
typealias RouteLegModel = RouteLeg

val DirectionsRoute.legs: List<RouteLeg>? get() = legs()
val RouteLeg.steps: List<LegStep>? get() = steps()
