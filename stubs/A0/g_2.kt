// Stands in for the single-spring animations of Compose animation-core's VectorizedSpringSpec
// under the shrunk name A0.g_2: every dimension is animated by the one spec a.
package A0

import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec

internal class g_2 : Animations {
    lateinit var a: FloatAnimationSpec

    override fun get(index: Int): FloatAnimationSpec = a
}
