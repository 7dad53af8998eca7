package a6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.map.ui.SectionWithActionsLayout

/**
 * The restart block of the map section layout (SectionWithActionsLayout): re-runs it with the same
 * arguments when its scope is invalidated.
 */
class g_2(
    private val modifier: K0.r_2,
    private val state: Z5.g_2,
    private val items: Ge.i,
    private val banner: Ad.b_2?,
    private val footer: G0.e_2,
    private val bannerContent: Z5.e_2,
    private val centerContent: Z5.e_2,
    private val firstAction: Z5.e_2,
    private val secondAction: Z5.e_2,
    private val thirdAction: Z5.e_2,
    private val backgroundContent: Z5.e_2,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SectionWithActionsLayout(modifier, state, items, banner, footer, bannerContent, centerContent, firstAction,
            secondAction, thirdAction, backgroundContent, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1))
    }
}
