// Stands in for the Mapbox navigation SDK's maneuver state, request and result types (under this
// invented package), which no registry serves.
package app.maneuver.logic

import app.core2.MultiAdapter
import app.maneuver.render.ManeuverInfo
import app.maneuver.render.ManeuverOptions
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.navigation.base.trip.model.RouteProgress

/** One step's maneuvers, one per banner instruction, matched by the step's index in its leg. */
class StepManeuvers(val stepIndex: Int, val maneuvers: MutableList<ManeuverInfo>)

/** One leg's steps, matched by the leg's index in the route. */
class LegManeuvers(val legIndex: Int, val steps: MutableList<StepManeuvers>)

/** The route the maneuver list was last built for, and that list by leg. */
class ManeuverState {
    var route: DirectionsRoute? = null
    val legs: MutableList<LegManeuvers> = mutableListOf()
}

data class ManeuverRequest(
    val routeProgress: RouteProgress,
    val state: ManeuverState,
    val options: ManeuverOptions,
    val formatter: MultiAdapter,
)

sealed interface ManeuverResult

data class ManeuverSuccess(val maneuvers: List<ManeuverInfo>) : ManeuverResult

data class ManeuverFailure(val message: String?) : ManeuverResult
