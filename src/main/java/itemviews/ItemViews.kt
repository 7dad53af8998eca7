/*
 * Draws a ListItem's title, subtitle and detail lines with Material typography, either together in
 * one clickable row or one piece at a time. Each function runs its content through
 * invokeComposable on the Composer passed just before the changed flags.
 */
package itemviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import items.ListItem

/** A list item's pieces in their lowered form. */
object ItemViews {
    /** The whole item as one clickable row: title, subtitle and details. */
    @JvmStatic
    fun ItemRow(item: ListItem, onClick: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
        // Padding comes after clickable in the chain, so the whole padded, full-width area reacts
        // to a tap, not just the text.
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
            Text(item.title, style = MaterialTheme.typography.titleMedium)
            Text(item.subtitle, style = MaterialTheme.typography.bodyMedium)
            // Each detail line gets its own Text, so an empty list draws only the title and
            // subtitle.
            item.details.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }

    @JvmStatic
    fun ItemTitle(title: String, composer: Composer, changed: Int) = invokeComposable(composer) {
        // Same titleMedium style as the title in ItemRow.
        Text(title, style = MaterialTheme.typography.titleMedium)
    }

    @JvmStatic
    fun ItemSubtitle(subtitle: String, composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(subtitle, style = MaterialTheme.typography.bodyMedium)
    }

    @JvmStatic
    fun ItemDetails(details: List<String>, composer: Composer, changed: Int) = invokeComposable(composer) {
        // The lines are stacked in their own Column, and an empty list gives an empty Column.
        Column { details.forEach { Text(it, style = MaterialTheme.typography.bodySmall) } }
    }
}
