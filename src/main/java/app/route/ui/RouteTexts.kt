package app.route.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

// The text composables TextLambda recomposes, in the compiled form it calls (text, composer,
// changed). Their styles are a reading of their names: no file shows more.

/** A caption, in the theme's variant colour (TextLambda kind 3). */
fun showCaption(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }

/** A description (TextLambda kind 4). */
fun DescriptionText(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
    }

/** A subtitle (TextLambda kind 5). */
fun SubtitleText(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(text, style = MaterialTheme.typography.titleSmall) }

/** A headline (TextLambda kind 12). */
fun Headline(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(text, style = MaterialTheme.typography.headlineSmall) }

/** A title (TextLambda kind 13). */
fun TitleText(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(text, style = MaterialTheme.typography.titleMedium) }
