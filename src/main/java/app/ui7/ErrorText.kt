package app.ui7

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/** An error message in the theme's error colour (TextLambda kind 9), in the compiled form it calls. */
fun composeErrorText(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        Text(text, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
    }
