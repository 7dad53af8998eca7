// Stands in for a Mapbox Maps SDK camera animator under its shrunk name: a ValueAnimator through
// the options' target values; useShortestPath as the SDK's centre animator takes it; block (if
// any) sets it up further.
package Lc

import android.animation.ValueAnimator

class e_2(@JvmField val options: Kc.l_2, @JvmField val useShortestPath: Boolean, block: If.c_2?) : ValueAnimator() {
    init {
        setObjectValues(*options.targets)
        block?.invoke(this)
    }
}
