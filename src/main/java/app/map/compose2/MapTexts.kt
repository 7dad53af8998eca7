package app.map.compose2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

// MapUiUtils' text composables in the compiled form TextLambda calls (text, composer, changed).

/** [MapUiUtils.Subtitle] (TextLambda kind 10). */
fun Subtitle(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) { MapUiUtils.Subtitle(text) }

/** [MapUiUtils.Label] (TextLambda kind 11). */
fun Label(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) { MapUiUtils.Label(text) }

/** [MapUiUtils.Footnote] (TextLambda kind 16). */
fun Footnote(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) { MapUiUtils.Footnote(text) }

/** A caption (TextLambda kind 17). The style is a reading: no file shows more. */
fun Caption(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
    }
