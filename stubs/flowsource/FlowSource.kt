// Stands in for a flow source under the invented package `flowsource`, as the merged task holder builds
// it: its kind over the holder it serves.
package flowsource

class FlowSource(@JvmField val holder: Any?, @JvmField val kind: Int)
