package app.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.detail.DetailItem
import app.pairing.BluetoothModule

/** A found Bluetooth module (ComposableSlot kind 21): its name over its serial; a click hands the module to [onClick]. */
fun ClickableListItem(item: BluetoothModule, onClick: Function1<*, *>, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        @Suppress("UNCHECKED_CAST")
        val onItemClick = onClick as (BluetoothModule) -> Any?
        Column(Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(16.dp)) {
            Text(item.bluetoothName, style = MaterialTheme.typography.titleMedium)
            Text(item.serial, style = MaterialTheme.typography.bodySmall)
        }
    }

/**
 * A dialog's content for the selected and the labelled item (ComposableSlot kind 16). DetailItem
 * has no members the code reads, so it lays out an empty place only.
 */
fun DialogContent(selectedItem: DetailItem?, labelItem: DetailItem?, composer: Composer, changed: Int) =
    invokeComposable(composer) { Box(Modifier) }
