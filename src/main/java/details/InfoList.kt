package details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Label and value rows, the label on the left and the value on the right. */
@Composable
fun InfoList(rows: List<Pair<String, String>>) {
    Column(Modifier.fillMaxWidth()) {
        for ((label, value) in rows) {
            Row(Modifier.fillMaxWidth()) {
                Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Spacer(Modifier.weight(1f))
                Text(value)
            }
        }
    }
}
