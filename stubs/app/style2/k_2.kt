// Stands in for the Mapbox Maps Compose extension's LineLayerState under the shrunk name
// app.style2.k_2: the same state as app.style2.LineLayerState.
package app.style2

typealias k_2 = LineLayerState
