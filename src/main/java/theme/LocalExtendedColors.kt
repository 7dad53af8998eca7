package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The theme's colours beyond Material's scheme. */
class ExtendedColors(val card: Color)

/** Guess: no file gives the card colour; a light grey. */
private val CARD_COLOR = Color(0xFFF2F2F2)

val LocalExtendedColors: ProvidableCompositionLocal<ExtendedColors> = staticCompositionLocalOf { ExtendedColors(CARD_COLOR) }
