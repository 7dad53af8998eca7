/*
 * Draws an overlay's close button by running Compose content through invokeComposable on the
 * composer the caller passes in.
 */
package overlay

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/** An overlay's pieces in their lowered form. */
object OverlayContent {
    /** The overlay's close button. */
    @JvmStatic
    fun OverlayAction(onClick: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
        // A null content description leaves the icon without a label for screen readers.
        IconButton(onClick = onClick) { Icon(Icons.Filled.Close, contentDescription = null) }
    }
}
