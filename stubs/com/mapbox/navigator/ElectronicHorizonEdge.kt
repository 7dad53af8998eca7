// Stands in for the Mapbox navigation SDK's ElectronicHorizonEdge (one edge of the road graph
// ahead, with the edges leaving it), which no registry serves.
package com.mapbox.navigator

data class ElectronicHorizonEdge(
    val id: Long,
    val level: Byte,
    val probability: Double,
    val out: List<ElectronicHorizonEdge>,
)
