/*
 * Composable content selected by value. Value 0 treats the argument as a Modifier and renders a
 * divider above an actions section. Any other value treats it as a DayActivityGroup and renders it
 * as a clickable item.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.collections.DayActivityGroup
import app.items.ItemClickHandler
import app.map.compose2.MapUiUtils
import app.util.SharedHelpers

class ItemContent(
    private val value: Int,
    private val onItemClick: (Any) -> Unit
) {
    @Composable
    operator fun invoke(argument: Any) {
        when (value) {
            0 -> {
                // The argument's type must match value: it must be a Modifier here, or the cast
                // throws.
                val modifier = argument as Modifier
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    SharedHelpers.divider(6)
                    SharedHelpers.sectionWithActions(onItemClick)
                }
            }
            else -> {
                val item = argument as DayActivityGroup
                // Remembered per onItemClick, so the handler is recreated only when the callback
                // changes.
                val onClick = remember(onItemClick) { ItemClickHandler(1, onItemClick) }
                MapUiUtils.clickableItem(item, onClick)
            }
        }
    }
}
