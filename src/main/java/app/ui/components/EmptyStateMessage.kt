/*
 * Composes a centred column of icon, title and description for a screen with nothing to list. The
 * column is spaced by the theme dimension that Spacing aliases.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

/** What a screen shows when it has nothing to list: an icon in [iconTint], a title and a description. */
@Composable
fun EmptyStateMessage(modifier: Modifier, iconRes: Int, iconTint: Color, title: String, description: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With contentDescription null, accessibility services skip the icon and read only the two
        // texts.
        Icon(painter = painterResource(iconRes), contentDescription = null, tint = iconTint)
        Text(text = title, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        // The description is drawn in the theme's onSurfaceVariant colour, which sets it apart
        // from the title in its default colour.
        Text(
            text = description,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}
