package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/**
 * A label over its value, in the compiled form PreviewContentLambda (kind 2) calls. A reading: no
 * file shows more.
 */
fun showLabeledValue(label: String, value: String, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        Column {
            Text(label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(value, style = MaterialTheme.typography.bodyLarge)
        }
    }
