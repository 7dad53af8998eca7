// Stands in for the Mapbox navigation SDK's public RoadObjectPosition under the name
// roadposition.RoadPosition, which no registry serves.
package roadposition

import com.mapbox.geojson.Point
import ehorizon.EdgePosition

/** A road object's position: where on the graph, and its coordinate. */
data class RoadPosition(val position: EdgePosition, val coordinate: Point)
