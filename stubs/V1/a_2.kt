// Stands in for androidx.core's ColorUtils under its shrunk name V1.a_2: a is its per-thread scratch
// array (TEMP_ARRAY, private there), b compositeColors, d setAlphaComponent.
package V1

import androidx.core.graphics.ColorUtils

object a_2 {
    @JvmField
    val a = ThreadLocal<DoubleArray>()

    /** [foreground] composited over [background]. */
    @JvmStatic
    fun b(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)

    /** [color] with its alpha set to [alpha] (0..255). */
    @JvmStatic
    fun d(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
