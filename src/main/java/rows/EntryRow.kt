package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.entries.ListEntry
import theme.Dimens

/** One entry of MapUiUtils.ItemList: the entry's id as text; a tap hands the entry on. */
@Composable
fun EntryRow(entry: ListEntry, onEntryClick: (ListEntry) -> Unit) {
    Text(
        text = entry.id.toString(),
        modifier = Modifier.fillMaxWidth().clickable { onEntryClick(entry) }.padding(Dimens.paddingMedium),
    )
}
