package app.ui9

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.text.style.TextOverflow

// The text composables TextLambda recomposes, in the compiled form it calls (text, composer,
// changed). Their styles are a reading of their names: no file shows more.

/** Text kept on one line, cut with an ellipsis (TextLambda kind 15). */
fun ShowInlineText(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
    }

/** A subtitle, in the theme's variant colour (TextLambda kind 26). */
fun ShowSubtitle(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.titleMedium)
    }

/** A hint under a field (TextLambda kind 27). */
fun ShowHintText(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
