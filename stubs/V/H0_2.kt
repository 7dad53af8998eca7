// Stands in for Compose animation-core's VectorizedAnimationSpec under the shrunk name V.H0_2:
// c is getValueFromNanos, i getVelocityFromNanos, o getEndVelocity, b getDurationNanos and a()
// isInfinite. It is Compose's interface, each real member handing on to its shrunk one.
package V

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedAnimationSpec

interface H0_2<V : AnimationVector> : VectorizedAnimationSpec<V> {
    fun c(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V

    fun i(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V

    fun o(initialValue: V, targetValue: V, initialVelocity: V): V

    fun b(initialValue: V, targetValue: V, initialVelocity: V): Long

    fun a(): Boolean

    override val isInfinite: Boolean
        get() = a()

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V =
        c(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V =
        i(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun getEndVelocity(initialValue: V, targetValue: V, initialVelocity: V): V =
        o(initialValue, targetValue, initialVelocity)

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long =
        b(initialValue, targetValue, initialVelocity)
}
