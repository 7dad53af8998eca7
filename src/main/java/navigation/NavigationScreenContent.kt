/*
 * Lays out the navigation screen's three actions as full-width buttons stacked top to bottom.
 * Their filled, outlined and text styles rank primary, secondary and dismiss in that order.
 */
package navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The navigation screen's body: its three actions as buttons (ComposeUtils.navigationScreen draws it through VisualKit.screenContent). */
@Composable
fun NavigationScreenContent(
    modifier: Modifier,
    state: ScreenUiState,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The caller's modifier gets 16 dp of padding, and the buttons sit 8 dp apart.
    Column(modifier = modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each button passes its callback straight through as onClick, so a tap runs it with no
        // checks.
        Button(onClick = onPrimary, modifier = Modifier.fillMaxWidth()) { Text(PRIMARY_LABEL) }
        OutlinedButton(onClick = onSecondary, modifier = Modifier.fillMaxWidth()) { Text(SECONDARY_LABEL) }
        // Dismiss has the lightest style and comes last in the column.
        TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text(DISMISS_LABEL) }
    }
}

// The buttons' texts, which the code does not give (guesses).
private const val PRIMARY_LABEL = "Continue"
private const val SECONDARY_LABEL = "Later"
private const val DISMISS_LABEL = "Close"
