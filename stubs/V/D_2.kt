// Stands in for Compose animation-core's FloatSpringSpec (dampingRatio, stiffness,
// visibilityThreshold) under the shrunk name V.D_2: it is Compose's own class.
package V

typealias D_2 = androidx.compose.animation.core.FloatSpringSpec
