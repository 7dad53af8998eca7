package app.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.unit.dp

/** The shared composables that the code calls as members of SharedHelpers. */
object SharedHelpers {
    /**
     * A label followed by its text on one line, in the compiled form PreviewContentLambda (kind 3)
     * calls. A reading: no file shows more.
     */
    fun showLabeledText(label: String, text: String, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(label, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Text(text, style = MaterialTheme.typography.bodyMedium)
            }
        }
}
