// Stands in for Compose foundation's text size helper under the shrunk name j0.p0: b is
// computeSizeForDefaultText (one line of the default text), packed as IntSize.
package j0

import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

object p0 {
    @JvmStatic
    fun b(style: TextStyle, density: Density, resolver: FontFamily.Resolver): Long =
        computeSizeForDefaultText(style, density, resolver).packedValue
}
