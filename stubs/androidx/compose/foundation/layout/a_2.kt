// Stands in for Compose foundation's padding modifiers (PaddingKt) under the shrunk name a_2:
// each hands on to the library's own modifier. Paddings come as the Float of a Dp, as compiled
// code passes them; a set bit of [defaults] leaves that side at its default of zero.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object a_2 {
    private fun dp(value: Float, defaults: Int, bit: Int): Dp = if (defaults and bit != 0) Dp(0f) else Dp(value)

    /** padding(paddingValues). */
    @JvmStatic
    fun g(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** padding(all); a missing modifier stands for the empty Modifier. */
    @JvmStatic
    fun h(modifier: Modifier?, all: Float): Modifier = (modifier ?: Modifier).padding(Dp(all))

    /** padding(all), for a caller that holds the Dp itself. */
    @JvmStatic
    fun h(modifier: Modifier?, all: Dp): Modifier = (modifier ?: Modifier).padding(all)

    /** padding(horizontal, vertical) with defaults, for a caller that holds the Dp itself. */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Dp, vertical: Float, defaults: Int): Modifier =
        j(modifier, horizontal.value, vertical, defaults)

    /** padding(horizontal, vertical) with defaults, for a caller that holds the vertical Dp itself. */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Dp, defaults: Int): Modifier =
        j(modifier, horizontal, vertical.value, defaults)

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /** padding(horizontal, vertical), for a caller that holds the Dps themselves. */
    @JvmStatic
    fun i(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    /** padding(horizontal, vertical) with defaults. */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(dp(horizontal, defaults, 1), dp(vertical, defaults, 2))

    /** padding(start, top, end, bottom) with defaults. */
    @JvmStatic
    fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8))

    /** padding(start, top, end, bottom) with defaults, for a caller that holds the top Dp itself. */
    @JvmStatic
    fun k(modifier: Modifier, start: Float, top: Dp, end: Float, bottom: Float, defaults: Int): Modifier =
        k(modifier, start, top.value, end, bottom, defaults)
}
