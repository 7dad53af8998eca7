// Stands in for Compose UI semantics under the shrunk names in p1: p_2 is SemanticsNode (d its
// unmerged configuration), a configuration's a its properties by key, and s_2 SemanticsProperties
// (n TraversalIndex).
package p1

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias p_2 = SemanticsNode

/** The node's own configuration, before merging with its descendants'. */
val SemanticsNode.d: SemanticsConfiguration get() = unmergedConfig

/** The configuration's values by property key. */
val SemanticsConfiguration.a: Map<SemanticsPropertyKey<*>, Any?> get() = associate { it.key to it.value }

object s_2 {
    @JvmField val n: SemanticsPropertyKey<Float> = SemanticsProperties.TraversalIndex
}
