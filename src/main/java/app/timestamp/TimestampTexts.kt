package app.timestamp

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

// The text composables TextLambda recomposes, in the compiled form it calls (text, composer,
// changed). Their styles are a reading of their names: no file shows more.

/** Formatted body text (TextLambda kind 2). */
fun FormattedText(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(text, style = MaterialTheme.typography.bodyLarge) }

/** Text given as HTML, shown with its markup applied (TextLambda kind 8). */
fun HtmlText(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(AnnotatedString.fromHtml(text), style = MaterialTheme.typography.bodyMedium) }
