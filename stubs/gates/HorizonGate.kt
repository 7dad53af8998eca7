// Stands in for the Mapbox navigation SDK's public Gate under the name gates.HorizonGate, which no
// registry serves.
package gates

import roadposition.RoadPosition

/** An entry or exit of a road object: its id, position, probability and distance ahead. */
data class HorizonGate(val id: Int, val position: RoadPosition, val probability: Double, val distance: Double)
