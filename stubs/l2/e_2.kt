// Stands in for AndroidX core's EdgeEffectCompat under its shrunk name l2.e_2: b is getDistance, c onPullDistance.
package l2

import android.widget.EdgeEffect
import androidx.core.widget.EdgeEffectCompat

object e_2 {
    @JvmStatic
    fun b(effect: EdgeEffect): Float = EdgeEffectCompat.getDistance(effect)

    @JvmStatic
    fun c(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        EdgeEffectCompat.onPullDistance(effect, deltaDistance, displacement)
}
