package theme

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The theme's colours beyond Material's scheme as the compiled icon slots read them
 * (ColorWrapper.iconTint, a packed Color): [ExtendedColors] is one.
 */
abstract class ColorWrapper(@JvmField val iconTint: Long)

/** The local the compiled icon slots consume (LocalColorKey.KEY): [LocalExtendedColors]. */
object LocalColorKey {
    @JvmField
    val KEY: ProvidableCompositionLocal<ExtendedColors> = LocalExtendedColors
}
