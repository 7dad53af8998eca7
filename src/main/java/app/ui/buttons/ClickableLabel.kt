/*
 * Picks Material's outlined or filled button by the style preset, with the text as the button's
 * only content.
 */
package app.ui.buttons

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.content.ContentPreset
import app.ui.content.SecondaryButtonPresets

/** A button showing [text]: outlined for [SecondaryButtonPresets.standard], filled for any other [style]. */
@Composable
fun ClickableLabel(
    style: ContentPreset,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // This is identity (===), not equality: only that very preset object gets the outlined look,
    // and an equal but separate preset falls through to the filled button.
    if (style === SecondaryButtonPresets.standard) {
        OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text) }
    } else {
        Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text) }
    }
}
