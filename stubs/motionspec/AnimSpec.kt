// Stands in for Compose animation's finite animation spec (of a Float) under the name the callbacks use.
package motionspec

typealias AnimSpec = androidx.compose.animation.core.FiniteAnimationSpec<Float>
