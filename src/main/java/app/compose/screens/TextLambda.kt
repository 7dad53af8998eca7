/*
 * Holds a string, a changed-flags value and an integer selector, and when invoked with a Composer
 * it renders that string through the single text composable the selector picks. invoke sends
 * identifiers 0 to 28 to fixed composables and any other value to SimpleText. Each call passes
 * text, the Composer, and changed with bit 0 set and run through updateChangedFlags. It mirrors
 * ClickLambda, with the string in place of the callback and placed first in the constructor.
 */
package app.compose.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui10.renderText
import app.route.ui.showCaption
import app.route.ui.DescriptionText
import app.route.ui.SubtitleText
import app.route.ui.TitleText
import app.util.bulletItem
import app.util.showTitle
import app.timestamp.FormattedText
import app.timestamp.HtmlText
import app.ui7.composeErrorText
import app.map.compose2.Subtitle
import app.map.compose2.Label
import app.map.compose2.Caption
import app.route.ui.Headline
import app.map.compose2.Footnote
import app.ui9.ShowInlineText
import app.ui.showBodyText
import app.ui.showSecondaryText
import app.ui.showLabelText
import app.ui.showSmallText
import app.common.BodyText
import app.common.TitleLabel
import app.tasks.showPlainText
import app.tasks.showWrappedText
import app.tasks.showDescriptionText
import app.ui9.ShowSubtitle
import app.ui9.ShowHintText
import app.trip.cache.RemoteImage
import app.trip.cache.SimpleText
import app.duration.DurationLabel

/**
 * Recompose callback that re-invokes one of several text composables,
 * selected by [identifier], with [text] and the updated [changed] flags.
 */
class TextLambda(
    val text: String,
    val changed: Int,
    val identifier: Int
) : (Composer, Int) -> Unit {

    /**
     * All 30 branches pass the same three arguments, so each target must take (String, Composer,
     * Int). text is handed on unchanged, including when it is empty.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Selection is by exact integer match. For example, identifier 14 renders DurationLabel,
        // while 30 or -5 reach SimpleText.
        when (identifier) {
            // Bit 0 is forced on before updateChangedFlags. For example, changed = 4 becomes 5,
            // and changed = 5 stays 5.
            0 -> renderText(text, composer, updateChangedFlags(changed or 1))
            1 -> showBodyText(text, composer, updateChangedFlags(changed or 1))
            2 -> FormattedText(text, composer, updateChangedFlags(changed or 1))
            3 -> showCaption(text, composer, updateChangedFlags(changed or 1))
            4 -> DescriptionText(text, composer, updateChangedFlags(changed or 1))
            5 -> SubtitleText(text, composer, updateChangedFlags(changed or 1))
            6 -> bulletItem(text, composer, updateChangedFlags(changed or 1))
            7 -> showTitle(text, composer, updateChangedFlags(changed or 1))
            8 -> HtmlText(text, composer, updateChangedFlags(changed or 1))
            9 -> composeErrorText(text, composer, updateChangedFlags(changed or 1))
            // Subtitle (10), SubtitleText (5) and ShowSubtitle (26) are separate functions from
            // different packages, so picking among them depends only on the number.
            10 -> Subtitle(text, composer, updateChangedFlags(changed or 1))
            11 -> Label(text, composer, updateChangedFlags(changed or 1))
            12 -> Headline(text, composer, updateChangedFlags(changed or 1))
            13 -> TitleText(text, composer, updateChangedFlags(changed or 1))
            14 -> DurationLabel(text, composer, updateChangedFlags(changed or 1))
            15 -> ShowInlineText(text, composer, updateChangedFlags(changed or 1))
            16 -> Footnote(text, composer, updateChangedFlags(changed or 1))
            17 -> Caption(text, composer, updateChangedFlags(changed or 1))
            18 -> showSecondaryText(text, composer, updateChangedFlags(changed or 1))
            19 -> showLabelText(text, composer, updateChangedFlags(changed or 1))
            20 -> showSmallText(text, composer, updateChangedFlags(changed or 1))
            21 -> BodyText(text, composer, updateChangedFlags(changed or 1))
            22 -> TitleLabel(text, composer, updateChangedFlags(changed or 1))
            23 -> showPlainText(text, composer, updateChangedFlags(changed or 1))
            24 -> showWrappedText(text, composer, updateChangedFlags(changed or 1))
            25 -> showDescriptionText(text, composer, updateChangedFlags(changed or 1))
            26 -> ShowSubtitle(text, composer, updateChangedFlags(changed or 1))
            27 -> ShowHintText(text, composer, updateChangedFlags(changed or 1))
            // Index 28 hands the same string to RemoteImage, which is imported from app.trip.cache
            // next to the SimpleText used by the else branch.
            28 -> RemoteImage(text, composer, updateChangedFlags(changed or 1))
            else -> SimpleText(text, composer, updateChangedFlags(changed or 1))
        }
    }
}
