package app.map.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A row of a RowList: checked rows show a selected radio button. */
interface RowOption {
    val checked: Boolean
    val label: String
}

/** One row per item, in order; a click on a row hands that item to onItemClick. */
@Composable
fun <T : RowOption> RowList(onItemClick: (T) -> Unit, modifier: Modifier = Modifier, items: List<T>) {
    Column(modifier = modifier) {
        items.forEach { item ->
            Row(
                modifier = Modifier.clickable { onItemClick(item) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = item.checked, onClick = { onItemClick(item) })
                Text(text = item.label)
            }
        }
    }
}
