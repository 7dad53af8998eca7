package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The theme's colours beyond Material's scheme; [iconTint] tints the icon slots' icons. */
class ExtendedColors(val card: Color, iconTint: Color = ICON_TINT) : ColorWrapper(iconTint.value.toLong())

/** Guess: no file gives the card colour; a light grey. */
private val CARD_COLOR = Color(0xFFF2F2F2)

/** Guess: no file gives the icon tint; Material 3's baseline onSurfaceVariant. */
private val ICON_TINT = Color(0xFF49454F)

val LocalExtendedColors: ProvidableCompositionLocal<ExtendedColors> = staticCompositionLocalOf { ExtendedColors(CARD_COLOR) }
