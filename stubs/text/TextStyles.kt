// Stands in for Compose's text-style helpers under the invented name text.TextStyles: hands on to
// androidx.compose.ui.text.resolveDefaults.
package text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection

object TextStyles {
    /** The style with every unset attribute given its default, for the layout direction. */
    fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle =
        androidx.compose.ui.text.resolveDefaults(style, direction)
}
