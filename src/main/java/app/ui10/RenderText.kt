package app.ui10

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable

/** [ScreenRenderer.renderText] in the compiled form TextLambda (kind 0) calls. */
fun renderText(text: String, composer: Composer, changed: Int) =
    invokeComposable(composer) { ScreenRenderer.renderText(text) }
