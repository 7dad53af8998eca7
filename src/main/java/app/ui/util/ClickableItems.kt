/*
 * Draws full-width tappable rows, an icon then text; both public forms hand their icon as a slot
 * to ClickableRow, which holds the shared layout.
 */
package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A full-width clickable row: the drawable [iconId], then [text]; a null [modifier] is Modifier. */
@Composable
fun ClickableItem(modifier: Modifier?, text: String, iconId: Int, onClick: () -> Unit) {
    ClickableRow(modifier, text, onClick) {
        // contentDescription is null, so accessibility services read only the row's text.
        Icon(painter = painterResource(iconId), contentDescription = null)
    }
}

/** As [ClickableItem], with a vector icon. */
@Composable
fun ClickableItemWithIcon(modifier: Modifier?, text: String, imageVector: ImageVector, onClick: () -> Unit) {
    ClickableRow(modifier, text, onClick) {
        Icon(imageVector = imageVector, contentDescription = null)
    }
}

/**
 * Shared body of both rows; the icon slot is drawn first, so it always sits left of the text.
 */
@Composable
private fun ClickableRow(modifier: Modifier?, text: String, onClick: () -> Unit, icon: @Composable () -> Unit) {
    // Order matters: clickable comes before padding, so the whole 16dp-padded area takes taps, and
    // a null modifier falls back to the bare Modifier.
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon()
        Text(text = text, style = MaterialTheme.typography.bodyLarge)
    }
}
