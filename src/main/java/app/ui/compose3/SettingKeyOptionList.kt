package app.ui.compose3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.settings2.SettingKey
import theme.Dimens

/**
 * A setting's options as [ShowItemList] lays out its own (a column spaced by
 * Dimens.standardSpacing), one row per setting key with the selected one marked, as the radio
 * setting's rows (app.settings3.HomeScreenContent) show them; a click hands the key to [onSelect].
 */
@Composable
fun SettingKeyOptionList(list: List<*>, selected: SettingKey, onSelect: (Any?) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.standardSpacing)) {
        list.filterIsInstance<SettingKey>().forEach { item ->
            Row(
                Modifier.fillMaxWidth().clickable { onSelect(item) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = item == selected, onClick = { onSelect(item) })
                Text(item.key)
            }
        }
    }
}
