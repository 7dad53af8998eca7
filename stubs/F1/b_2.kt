// Stands in for Compose UI unit's FontScaleConverterFactory under the shrunk name F1.b_2:
// a(fontScale) is forScale, the library's non-linear converter for that scale, or null.
package F1

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

object b_2 {
    @JvmStatic
    fun a(fontScale: Float): FontScaleConverter? = FontScaleConverterFactory.forScale(fontScale)
}
