// Stands in for the spring animations of Compose animation-core's VectorizedSpringSpec under the
// shrunk name V.F0_2: one FloatSpringSpec per dimension of the visibility threshold, each with that
// dimension's threshold.
package V

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec

internal class F0_2(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimationVector) : Animations {
    private val anims = List(visibilityThreshold.size) { FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold[it]) }

    override fun get(index: Int): FloatAnimationSpec = anims[index]
}
