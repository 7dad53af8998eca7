// Stands in for Compose text's TextRange accessors under a shrunk name; they hand on to TextRange.
package textrange

import androidx.compose.ui.text.TextRange

object RangeUtil {
    @JvmStatic
    fun start(range: TextRange): Int = range.start

    @JvmStatic
    fun end(range: TextRange): Int = range.end
}
