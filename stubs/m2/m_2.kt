// Stands in for Compose foundation's selection-handle image cache (HandleImageCache) under the
// shrunk name m2.m_2: a_3 the cached image, b its canvas, c the draw scope that draws into it;
// d the material icons' cached ArrowBackIos vector, built on first use.
package m2

object m_2 {
    @JvmField
    var a_3: R0.f_2? = null

    @JvmField
    var b: R0.p_2? = null

    @JvmField
    var c: T0.b_2? = null

    @JvmField
    var d: W0.g_2? = null
}
