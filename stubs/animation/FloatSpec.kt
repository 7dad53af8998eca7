// Stands in for Compose's per-component float spec (androidx.compose.animation.core.FloatAnimationSpec)
// under the shrunk member names; each hands on to the real spec.
package animation

import androidx.compose.animation.core.FloatAnimationSpec

class FloatSpec(val spec: FloatAnimationSpec) {
    fun durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long =
        spec.getDurationNanos(initialValue, targetValue, initialVelocity)

    fun valueAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        spec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    fun velocityAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        spec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

    fun endVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float =
        spec.getEndVelocity(initialValue, targetValue, initialVelocity)
}
