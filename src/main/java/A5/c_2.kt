package A5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.map.ui.DescriptionText
import app.map.ui.FooterText
import app.map.ui.HeaderImage
import app.map.ui.HeaderText
import app.map.ui.PanelTitle
import app.map.ui.TitleText
import app.map.ui.UpdatingText
import app.ui8.SerializationSupport
import app.ui9.UiHelper

/**
 * The restart block of an argument-less composable under its shrunk name: re-runs it when its
 * scope is invalidated, the kind picking it (2 PanelTitle, 4 TitleText, 5 DescriptionText, 6
 * HeaderImage, 14 UiHelper.formTitle, 19 FooterText, 20 HeaderText, 21 UpdatingText, 28
 * SerializationSupport.showLoadingIndicator).
 */
class c_2(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            2 -> PanelTitle(flags, composer)
            4 -> TitleText(flags, composer)
            5 -> DescriptionText(flags, composer)
            6 -> HeaderImage(flags, composer)
            14 -> UiHelper.formTitle(flags, composer)
            19 -> FooterText(flags, composer)
            20 -> HeaderText(flags, composer)
            21 -> UpdatingText(flags, composer)
            28 -> SerializationSupport.showLoadingIndicator(flags, composer)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
