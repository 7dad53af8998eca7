/*
 * Draws a minimum-height rounded background behind arbitrary composable content.
 */
package placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A loading placeholder: a rounded box in the surface-variant colour holding content. */
@Composable
fun PlaceholderContainer(modifier: Modifier, content: @Composable () -> Unit) {
    // The caller's modifier comes first, so any padding it adds sits outside the background. The
    // minimum height of 48 dp keeps an empty placeholder visible.
    Box(
        modifier.heightIn(min = 48.dp).background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp)),
    ) { content() }
}
