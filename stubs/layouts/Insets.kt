// Stands in for Compose foundation's PaddingValues and window-insets padding under the invented
// names layouts.InsetPadding and layouts.InsetModifiers: the library's own.
package layouts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

typealias InsetPadding = PaddingValues

object InsetModifiers {
    /** safeDrawingPadding(): keeps the content clear of the system bars, cut-outs and keyboard. */
    @JvmStatic
    fun applyInsets(modifier: Modifier): Modifier = modifier.safeDrawingPadding()
}
