/*
 * Lays out three small pieces of UI: a settings row with a switch, a tappable menu entry, and the
 * assist level as a centred fraction. Each reads only the values it is given and reports taps back
 * through its callback. None of them keeps state of its own, so the caller owns the switch's
 * checked value and the menu's selection.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.dashboard.AssistLevel
import items.MenuItem

/** A switch beside its title (when given) and description. */
@Composable
fun SwitchRow(checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Unit, title: String?, description: String) {
    // The column's weight of 1f takes all the width the switch leaves, so the switch always sits
    // at the row's end.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            // A null title leaves the description alone in the column.
            title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            Text(description, style = MaterialTheme.typography.bodyMedium)
        }
        // The switch moves only when the caller passes a new checked value; while it is disabled,
        // taps are ignored.
        Switch(checked, onCheckedChange, enabled = enabled)
    }
}

/** A menu entry as a clickable row: its icon, when it has one, and its title. */
@Composable
fun MenuItemRow(item: MenuItem, onItemClick: (MenuItem) -> Unit) {
    // The whole row is the tap target, and it hands its own item back, so one handler can serve
    // every entry.
    Row(Modifier.fillMaxWidth().clickable { onItemClick(item) }, verticalAlignment = Alignment.CenterVertically) {
        // The icon is a drawable resource id; without one the title starts the row.
        item.icon?.let { Icon(painterResource(it), contentDescription = null) }
        Text(item.title, style = MaterialTheme.typography.bodyLarge)
    }
}

/** The assist level as "value / maximum", centred. */
@Composable
fun AssistLevelText(assistLevel: AssistLevel, modifier: Modifier = Modifier) {
    // For example, a value of 3 with a maximum of 5 shows "3 / 5".
    Text("${assistLevel.value} / ${assistLevel.maxValue}", modifier, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)
}
