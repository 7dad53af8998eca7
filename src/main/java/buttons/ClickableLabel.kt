/*
 * Wraps Material's FilterChip so that a text label shows as a selectable chip, with its colours
 * taken from the given provider.
 */
package buttons

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import styles.ChipColorProvider

/** A selectable chip showing text, marked when isChecked, in the provider's colours. */
@Composable
fun ClickableLabel(
    modifier: Modifier,
    chipColorProvider: ChipColorProvider,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    isChecked: Boolean = false,
) {
    // isChecked drives the chip's selected state, and the colours come from
    // chipColorProvider.colors() each time the chip is composed.
    FilterChip(
        selected = isChecked,
        onClick = onClick,
        label = { Text(text) },
        modifier = modifier,
        enabled = enabled,
        colors = chipColorProvider.colors(),
    )
}
