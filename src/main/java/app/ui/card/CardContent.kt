/*
 * Composable card body, meant to be used inside a Column.
 */
package app.ui.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.Spacing
import app.ui.layers.BottomLayer
import app.ui.layers.TopLayer

// Content of a Card: two layers stacked in a padded, full-size Box.
val CardContent: @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(Spacing.contentPadding)
    ) {
        // Box draws later children above earlier ones, so TopLayer sits over BottomLayer; swapping
        // these two calls reverses the stacking.
        BottomLayer()
        TopLayer()
    }
}
