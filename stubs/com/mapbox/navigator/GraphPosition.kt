// Stands in for the Mapbox navigation SDK's GraphPosition (a point along a road graph edge), which
// no registry serves.
package com.mapbox.navigator

data class GraphPosition(val edgeId: Long, val percentAlong: Double)
