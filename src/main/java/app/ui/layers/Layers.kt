package app.ui.layers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The layer under a card's content: the whole box filled with the surface variant colour. */
@Composable
fun BoxScope.BottomLayer() {
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.shapes.medium)
    )
}

/** The layer over a card's content: the outline of the same shape, drawn on top. */
@Composable
fun BoxScope.TopLayer() {
    Box(
        modifier = Modifier
            .matchParentSize()
            .border(1.dp, MaterialTheme.colorScheme.outline, MaterialTheme.shapes.medium)
    )
}
