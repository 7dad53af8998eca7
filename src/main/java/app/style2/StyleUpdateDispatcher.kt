/*
 * Forwards a two-argument callback to one of thirty owner update methods for one target, chosen by
 * the index fixed at construction. Each call receives the target, the first argument and the
 * stored flags. The integer second argument is never read.
 */
package app.style2

import app.map.layers.LayerTarget
import kotlin.jvm.internal.Lambda
import y0.p_2

/**
 * Calls the [owner] update selected by [index] for [target], passing [flags] with its lowest bit set.
 */
class StyleUpdateDispatcher(val owner: LineLayerState, val target: LayerTarget, val flags: Int, val index: Int) : Lambda<Unit>(2),
  Function2<p_2, Int, Unit> {
  override fun invoke(p1: p_2, p2: Int) {
    // Every branch ORs 1 into flags, so stored flags 4 arrive as 5 while 5 stays 5. The field
    // itself is never changed.
    when (index) {
      0 -> owner.a(target, p1, flags or 1)
      1 -> owner.b(target, p1, flags or 1)
      2 -> owner.c(target, p1, flags or 1)
      3 -> owner.d(target, p1, flags or 1)
      4 -> owner.e(target, p1, flags or 1)
      5 -> owner.f(target, p1, flags or 1)
      6 -> owner.g(target, p1, flags or 1)
      7 -> owner.h(target, p1, flags or 1)
      8 -> owner.i(target, p1, flags or 1)
      9 -> owner.j(target, p1, flags or 1)
      10 -> owner.k(target, p1, flags or 1)
      11 -> owner.l(target, p1, flags or 1)
      12 -> owner.m(target, p1, flags or 1)
      13 -> owner.n(target, p1, flags or 1)
      14 -> owner.o(target, p1, flags or 1)
      15 -> owner.p(target, p1, flags or 1)
      16 -> owner.q(target, p1, flags or 1)
      17 -> owner.r(target, p1, flags or 1)
      18 -> owner.s(target, p1, flags or 1)
      19 -> owner.t(target, p1, flags or 1)
      20 -> owner.u(target, p1, flags or 1)
      21 -> owner.v(target, p1, flags or 1)
      22 -> owner.w(target, p1, flags or 1)
      23 -> owner.x(target, p1, flags or 1)
      24 -> owner.y(target, p1, flags or 1)
      25 -> owner.z(target, p1, flags or 1)
      26 -> owner.A(target, p1, flags or 1)
      27 -> owner.B(target, p1, flags or 1)
      // Any index outside 0 to 28, negatives included, lands here on D.
      28 -> owner.C(target, p1, flags or 1)
      else -> owner.D(target, p1, flags or 1)
    }
  }
}
