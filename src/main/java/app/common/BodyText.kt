/*
 * Lays out a titled text block in one Compose column, with the title in the theme's onSurface
 * title style and each line in the dimmer onSurfaceVariant body style.
 */
package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** A block of text: [title], then each of [lines] below it. */
@Composable
fun BodyText(title: String, lines: List<String>) {
    // The 4dp gap goes between each pair of children, so a title with two lines gets two gaps;
    // with empty lines only the title shows, with no gap.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
        )
        for (line in lines) {
            Text(
                text = line,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
