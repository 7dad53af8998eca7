// Stands in for Material 3's colour scheme and typography locals under the names the UI code
// gives them in `material` (PaletteLocals, Palette, TypeLocals, TypeScale): the library's own.
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

typealias Palette = ColorScheme

typealias TypeScale = Typography

object PaletteLocals {
    @JvmField val localPalette: ProvidableCompositionLocal<ColorScheme> = u0.W_2.a
    @JvmField val LOCAL_PALETTE: ProvidableCompositionLocal<ColorScheme> = u0.W_2.a
}

object TypeLocals {
    @JvmField val LOCAL_TYPE: ProvidableCompositionLocal<Typography> = u0.a4_2.a
}

object TypeScaleLocals {
    @JvmField val localTypeScale: ProvidableCompositionLocal<Typography> = u0.a4_2.a
}
