// Stands in for Compose animation's rememberSplineBasedDecay under the shrunk name U.c0_2.a, in its
// lowered form.
package U

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult

object c0_2 {
    /** The remembered spline-based decay of the platform's fling. */
    @JvmStatic
    fun a(composer: Composer): DecayAnimationSpec<Float> = invokeComposableForResult(composer) { rememberSplineBasedDecay<Float>() }
}
