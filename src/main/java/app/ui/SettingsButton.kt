/*
 * Draws a settings icon button inside the supplied composer, for callers that pass the composer
 * and change mask themselves; a tap calls onClick.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/** An icon button with the settings icon that runs onClick. */
fun showSettingsButton(onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        IconButton(onClick = onClick) {
            Icon(Icons.Default.Settings, contentDescription = null)
        }
    }
