/*
 * Lays out a card as a padded, horizontally centred column with the shared header stacked above
 * the shared body. The same card padding serves as both the outer padding and the gap between
 * children.
 */
package app.map.overlay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.Spacing
import app.util.SharedHelpers

internal object CardContent {
    @Composable
    fun Content(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(Spacing.cardPadding), verticalArrangement = Arrangement.spacedBy(Spacing.cardPadding), horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Emission order sets the vertical order: header first, then body.
            SharedHelpers.CardHeader()
            SharedHelpers.CardBody()
        }
    }
}
