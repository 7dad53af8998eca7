// Stands in for Compose animation-core's Animations (one FloatAnimationSpec per vector dimension)
// under the shrunk name V.r_2: it is Compose's own (module-internal) interface.
package V

internal typealias r_2 = androidx.compose.animation.core.Animations
