// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package faq

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.updateChangedFlags
import app.auth.ui.showFormattedText
import app.tasks.ComposeHelpers.Companion.showCaptionText
import app.ui9.UiHelper.Companion.labelText
import layers.fillLayerText
import layers.fillLayerTitle
import app.mapping.ShowTitleText
import app.mapping.showLabel
import app.mapping.showTitleText
import resources.resourceText
import settings.bodyText
import texts.headlineText
import app.ui10.ScreenRenderer.renderText
import widgets.detailText

/**
 * Restarts one of several text composables with the captured text;
 * [target] selects which one.
 */
class TextComposableLambda(
    private val text: String,
    private val changed: Int,
    private val target: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Any target outside 0..11, such as 12 or -1, falls to the else branch and shows bodyText.
        when (target) {
            // The invokeComposable branches call their composable through the composer without
            // passing the captured changed flags.
            0 -> invokeComposable(composer) { headlineText(text) }
            1 -> invokeComposable(composer) { renderText(text) }
            // Setting bit 0 of the flags asks the runtime to recompose this call.
            // updateChangedFlags then adapts the captured flags for the restart before they go to
            // the composable with the composer.
            2 -> showCaptionText(text, composer, updateChangedFlags(changed or 1))
            3 -> invokeComposable(composer) { detailText(text) }
            // This is one of four branches that take the composer and the adjusted flags directly.
            // The same happens at targets 2, 10 and 11.
            4 -> labelText(text, composer, updateChangedFlags(changed or 1))
            5 -> invokeComposable(composer) { fillLayerTitle(text) }
            6 -> invokeComposable(composer) { fillLayerText(text) }
            7 -> invokeComposable(composer) { showLabel(text) }
            8 -> invokeComposable(composer) { showTitleText(text) }
            9 -> invokeComposable(composer) { resourceText(text) }
            10 -> showFormattedText(text, composer, updateChangedFlags(changed or 1))
            11 -> ShowTitleText(text, composer, updateChangedFlags(changed or 1))
            else -> invokeComposable(composer) { bodyText(text) }
        }
    }
}
