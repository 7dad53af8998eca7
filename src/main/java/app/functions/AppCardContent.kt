/*
 * Lays out a card's inner row: the start and end content sit side by side and are vertically
 * centered, and one card spacing value serves as both the outer padding and the gap between them.
 */
package app.functions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.map4.AppCardEndContent
import app.map4.AppCardStartContent
import app.ui.components.Spacing

val AppCardContent: @Composable ColumnScope.() -> Unit = {

    Row(
        modifier = Modifier.padding(all = Spacing.cardSpacing),
        horizontalArrangement = Arrangement.spacedBy(Spacing.cardSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppCardStartContent()
        AppCardEndContent()
    }
}
