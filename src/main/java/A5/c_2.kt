package A5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.intro.IntroComponents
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
 * The restart block of the argument-less composables: [kind] picks the composable (the one whose
 * restart scope builds it with that kind), which is recomposed with the captured [changed] flags,
 * bit 0 forced on.
 */
class c_2(@JvmField val changed: Int, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            2 -> PanelTitle(flags, composer)
            4 -> TitleText(flags, composer)
            5 -> DescriptionText(flags, composer)
            6 -> HeaderImage(flags, composer)
            7 -> IntroComponents.IntroDescription(flags, composer)
            8 -> IntroComponents.IntroImage(flags, composer)
            9 -> IntroComponents.IntroTitle(flags, composer)
            14 -> UiHelper.formTitle(flags, composer)
            19 -> FooterText(flags, composer)
            20 -> HeaderText(flags, composer)
            21 -> UpdatingText(flags, composer)
            28 -> SerializationSupport.showLoadingIndicator(flags, composer)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
