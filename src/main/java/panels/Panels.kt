/*
 * Draws the trip detail's top panel, a row holding one back button, through invokeComposable on
 * the caller's composer.
 */
package panels

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** Panels in their lowered form. */
object Panels {
    /** The trip detail's top panel: its back button. */
    @JvmStatic
    fun DetailPanel(modifier: Modifier, onBack: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
        // The caller's modifier is applied to the row, so the row's size and placement are set
        // from outside.
        Row(modifier) {
            // Tapping calls onBack directly.
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        }
    }
}
