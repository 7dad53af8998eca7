// Stands in for the Mapbox navigation SDK's public electronic-horizon types under the names the
// code uses (ehorizon.HorizonEdge for EHorizonEdge, ehorizon.EdgePosition for EHorizonGraphPosition),
// which no registry serves.
package ehorizon

/** One edge of the road graph ahead and the edges leaving it. */
data class HorizonEdge(
    val id: Long,
    val level: Byte,
    val probability: Double,
    val out: List<HorizonEdge>,
)

/** A position on an edge: its id and how far along it (0..1). */
data class EdgePosition(val edgeId: Long, val percentAlong: Double)
