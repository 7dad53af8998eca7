package app.tasks

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

// ComposeHelpers' text composables under the top-level names TextLambda calls, and the plain text
// it shows, in the compiled form (text, composer, changed).

/** Plain text, no style of its own (TextLambda kind 23). */
fun showPlainText(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) { Text(text) }

/** [ComposeHelpers.showWrappedText] (TextLambda kind 24). */
fun showWrappedText(text: String, composer: Composer, changed: Int) =
    ComposeHelpers.showWrappedText(text, composer, changed)

/** [ComposeHelpers.showDescriptionText] (TextLambda kind 25). */
fun showDescriptionText(text: String, composer: Composer, changed: Int) =
    ComposeHelpers.showDescriptionText(text, composer, changed)
