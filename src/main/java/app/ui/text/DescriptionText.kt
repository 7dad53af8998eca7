package app.ui.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A text in the title style with its details under it in the body style, both aligned by [align]. */
@Composable
fun DescriptionText(text: String, details: String, align: TextAlign) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text, Modifier.fillMaxWidth(), style = MaterialTheme.typography.titleMedium, textAlign = align)
        Text(details, Modifier.fillMaxWidth(), style = MaterialTheme.typography.bodyMedium, textAlign = align)
    }
}
