// Stands in for AndroidX's pair (androidx.core.util.Pair), which SwitchTask kind 13 compares against.
package pairs

typealias StringPair = androidx.core.util.Pair<*, *>
