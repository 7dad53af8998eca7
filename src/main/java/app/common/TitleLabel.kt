package app.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/** [BodyText] with [text] as its title and no lines below it (TextLambda kind 21), in the compiled form it calls. */
fun BodyText(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) { BodyText(text, emptyList()) }

/** A title label (TextLambda kind 22). The style is a reading: no file shows more. */
fun TitleLabel(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(text, style = MaterialTheme.typography.titleSmall) }
