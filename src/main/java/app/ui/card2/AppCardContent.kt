package app.ui.card2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Content of an AppCard: a padded box with an optional leading slot aligned to the top end,
// and a full-width row holding the card sections.
internal fun appCardContent(showLeadingIcon: Boolean): @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.padding(Dimens.spacing)) {
        // The slot is added before the Row, so in this Box the Row draws over it wherever the two
        // overlap.
        if (showLeadingIcon) {
            LeadingSlot(Modifier.align(Alignment.TopEnd), true)
        }
        // Row that spans the full width with the card sections
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Sections are placed in this order along the layout direction, separated by
            // Dimens.spacing and centered vertically.
            FillLayerRenderer()
            CardHeader()
            CardActions()
        }
    }
}
