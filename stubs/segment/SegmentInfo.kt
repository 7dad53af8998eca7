// Stands in for the Mapbox navigation SDK's route line expression data (under this invented
// package), which no registry serves: where along the line (scale, 0 to 1) a colour
// (viewOptions) starts, with an index and a label.
package segment

data class SegmentInfo(val scale: Double, val viewOptions: Int, val index: Int, val label: String)
