// Stands in for AndroidX core's EdgeEffectCompat before API 31 under the shrunk name l2.d_2: a is EdgeEffect.onPull.
package l2

import android.widget.EdgeEffect

object d_2 {
    @JvmStatic
    fun a(effect: EdgeEffect, deltaDistance: Float, displacement: Float) {
        effect.onPull(deltaDistance, displacement)
    }
}
