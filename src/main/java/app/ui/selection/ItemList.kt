package app.ui.selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.settings.ui.HomeScreenItem

/** The home screen options, one row each with the chosen one marked; a tap on a row sets it ([onSetHomeScreen]). */
@Composable
fun ItemList(modifier: Modifier, onSetHomeScreen: (HomeScreenItem) -> Unit, items: List<HomeScreenItem>) {
    Column(modifier) {
        items.forEach { item ->
            Row(
                Modifier.fillMaxWidth().clickable { onSetHomeScreen(item) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = item.selected, onClick = { onSetHomeScreen(item) })
                Text(item.label)
            }
        }
    }
}
