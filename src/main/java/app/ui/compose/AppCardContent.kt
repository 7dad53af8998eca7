/*
 * Draws the card's body as a full-width column centred horizontally: an icon placeholder given
 * count, then the title, then the description.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.map.compose2.MapUiUtils

class AppCardContent(
    val title: String,
    val count: Int,
    val description: String,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(columnScope: ColumnScope) {
        // The ColumnScope argument is not used. The content builds its own Column, padded 16 dp on
        // every side with 16 dp between items.
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            MapUiUtils.IconPlaceholder(count)
            MapUiUtils.Label(title)
            MapUiUtils.Subtitle(description)
        }
    }
}
