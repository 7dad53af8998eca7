// Stands in for Compose foundation's size modifiers (SizeKt) under the shrunk name c_2: each
// hands on to the library's own modifier. Sizes come as the Float of a Dp, as compiled code
// passes them; a set bit of [defaults] leaves that argument at the library's default.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    /** fillMaxWidth(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxWidth()

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(height). */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** height(height), for a caller that holds the Dp itself. */
    @JvmStatic
    fun e(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    /** heightIn(min, max). */
    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = modifier.heightIn(
        if (defaults and 1 != 0) Dp.Unspecified else Dp(min),
        if (defaults and 2 != 0) Dp.Unspecified else Dp(max)
    )

    /** heightIn(min, max), for a caller that holds the max Dp itself. */
    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Dp, defaults: Int): Modifier = g(modifier, min, max.value, defaults)

    /** size(size). */
    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** size(size), for a caller that holds the Dp itself. */
    @JvmStatic
    fun m(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    /** defaultMinSize(minWidth, minHeight). */
    @JvmStatic
    fun n(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

    /** width(width). */
    @JvmStatic
    fun q(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** width(width), for a caller that holds the Dp itself. */
    @JvmStatic
    fun q(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

    /** wrapContentHeight(align, unbounded). */
    @JvmStatic
    fun t(modifier: Modifier, align: Alignment.Vertical, defaults: Int): Modifier =
        modifier.wrapContentHeight(if (defaults and 1 != 0) Alignment.CenterVertically else align, false)
}
