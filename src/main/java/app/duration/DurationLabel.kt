package app.duration

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/** A duration's text as a label (TextLambda kind 14), in the compiled form it calls. The style is a reading: no file shows more. */
fun DurationLabel(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(text, style = MaterialTheme.typography.labelLarge) }
