package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings2.VehicleUser

/** A panel of vehicle users under [content]: one row per user; a tap on a row hands that user to [onSelect]. */
@Composable
internal fun SelectionPanel(
    users: List<VehicleUser>,
    onSelect: (Any?) -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Column(modifier) {
        content()
        users.forEach { user ->
            Text(user.name, Modifier.fillMaxWidth().clickable { onSelect(user) }.padding(vertical = 12.dp))
        }
    }
}
