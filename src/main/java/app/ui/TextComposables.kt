package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

// The text composables TextLambda recomposes, in the compiled form it calls (text, composer,
// changed). Their styles are a reading of their names: no file shows more.

/** Body text (TextLambda kind 1). */
fun showBodyText(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(text, style = MaterialTheme.typography.bodyMedium) }

/** Secondary text, in the theme's variant colour (TextLambda kind 18): the description text. */
fun showSecondaryText(text: String, composer: Composer, changed: Int) =
    app.route.ui.DescriptionText(text, composer, changed)

/** A label (TextLambda kind 19). */
fun showLabelText(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(text, style = MaterialTheme.typography.labelMedium) }

/** Small text (TextLambda kind 20). */
fun showSmallText(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(text, style = MaterialTheme.typography.bodySmall) }
