/*
 * Forwards a two-argument callback to one of the owner's update methods for a fixed target, chosen
 * by the index set at construction. The integer second argument is never read.
 */
package app.style2

import androidx.compose.runtime.invokeComposable
import app.map.layers.LayerTarget
import kotlin.jvm.internal.Lambda
import y0.p_2

/**
 * Calls the [owner] update selected by [index] for [target], passing [flags] with its lowest bit set.
 */
class SecondaryUpdateDispatcher(val owner: LineLayerState, val target: LayerTarget, val flags: Int, val index: Int) : Lambda<Unit>(2),
  Function2<p_2, Int, Unit> {
  override fun invoke(p1: p_2, p2: Int) {
    when (index) {
      0 -> owner.E(target, p1, flags or 1)
      1 -> owner.F(target, p1, flags or 1)
      2 -> owner.G(target, p1, flags or 1)
      3 -> owner.H(target, p1, flags or 1)
      4 -> owner.I(target, p1, flags or 1)
      5 -> owner.J(target, p1, flags or 1)
      6 -> owner.K(target, p1, flags or 1)
      7 -> owner.L(target, p1, flags or 1)
      // Only this case wraps the call in invokeComposable with p1, and M gets the target alone,
      // without flags.
      8 -> invokeComposable(p1) { owner.M(target) }
      9 -> owner.N(target, p1, flags or 1)
      else -> owner.O(target, p1, flags or 1)
    }
  }
}
