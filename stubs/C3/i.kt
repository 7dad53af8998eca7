// Stands in for Compose animation-core's VectorizedFloatAnimationSpec under the shrunk name C3.i:
// c, i, o and b are getValueFromNanos, getVelocityFromNanos, getEndVelocity and getDurationNanos
// of the real spec built over the given animations.
package C3

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.VectorizedFloatAnimationSpec

class i internal constructor(source: Animations) {
    private val spec = VectorizedFloatAnimationSpec<AnimationVector>(source)

    fun <V : AnimationVector> c(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V =
        @Suppress("UNCHECKED_CAST") (spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity) as V)

    fun <V : AnimationVector> i(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V =
        @Suppress("UNCHECKED_CAST") (spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity) as V)

    fun <V : AnimationVector> o(initialValue: V, targetValue: V, initialVelocity: V): V =
        @Suppress("UNCHECKED_CAST") (spec.getEndVelocity(initialValue, targetValue, initialVelocity) as V)

    fun b(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long =
        spec.getDurationNanos(initialValue, targetValue, initialVelocity)
}
