// Stands in for Compose text helpers under the shrunk name r1.n_2: h is TextStyle's
// resolveDefaults for a layout direction, b a TextRange packed as its value.
package r1

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection

object n_2 {
    /** The style with every unset attribute at its default, for [direction]. */
    @JvmStatic
    fun h(style: TextStyle, direction: LayoutDirection): TextStyle = resolveDefaults(style, direction)

    /** TextRange(start, end), packed. */
    @JvmStatic
    fun b(start: Int, end: Int): Long = TextRange(start, end).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL) }
}
