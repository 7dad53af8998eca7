// Stands in for Compose animation-core's AnimationVector under the shrunk name V.q_2: it is
// Compose's own type.
package V

typealias q_2 = androidx.compose.animation.core.AnimationVector
