// Stands in for the Mapbox navigation SDK's maneuver model (under this invented package), which
// no registry serves: one maneuver's primary instruction and the distance left to it.
package maneuver

data class Maneuver(
    val primary: PrimaryManeuver,
    val stepDistance: StepDistance,
)

data class PrimaryManeuver(
    val id: String,
    val text: String,
    val type: String?,
    val degrees: Double?,
    val modifier: String?,
    val drivingSide: String?,
    val componentList: List<Component>,
)

fun interface DistanceFormatter {
    fun format(distance: Double): CharSequence
}

data class StepDistance(
    val distanceFormatter: DistanceFormatter,
    val totalDistance: Double,
    val distanceRemaining: Double?,
)

data class Component(val type: String, val node: ComponentNode)
