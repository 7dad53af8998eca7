package app.util

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/** A title (TextLambda kind 7), in the compiled form it calls. The style is a reading: no file shows more. */
fun showTitle(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(text, style = MaterialTheme.typography.titleLarge) }
