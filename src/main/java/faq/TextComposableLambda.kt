// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package faq

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import auth.showFormattedText
import captions.showCaptionText
import labels.labelText
import layers.fillLayerText
import layers.fillLayerTitle
import app.mapping.ShowTitleText
import app.mapping.showLabel
import app.mapping.showTitleText
import resources.resourceText
import settings.bodyText
import texts.headlineText
import texts.renderText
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

    /**
     * Bit 1 is OR-ed into the captured changed flags to mark the restart as forced. The flags
     * passed to invoke are never read.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Targets 0 to 11 each select one composable. Any other value, including a negative one,
        // falls through to bodyText.
        when (target) {
            0 -> headlineText(text, composer, updateChangedFlags(changed or 1))
            1 -> renderText(text, composer, updateChangedFlags(changed or 1))
            2 -> showCaptionText(text, composer, updateChangedFlags(changed or 1))
            3 -> detailText(text, composer, updateChangedFlags(changed or 1))
            4 -> labelText(text, composer, updateChangedFlags(changed or 1))
            5 -> fillLayerTitle(text, composer, updateChangedFlags(changed or 1))
            6 -> fillLayerText(text, composer, updateChangedFlags(changed or 1))
            7 -> showLabel(text, composer, updateChangedFlags(changed or 1))
            8 -> showTitleText(text, composer, updateChangedFlags(changed or 1))
            9 -> resourceText(text, composer, updateChangedFlags(changed or 1))
            10 -> showFormattedText(text, composer, updateChangedFlags(changed or 1))
            11 -> ShowTitleText(text, composer, updateChangedFlags(changed or 1))
            else -> bodyText(text, composer, updateChangedFlags(changed or 1))
        }
    }
}
