package S4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.map.ui.ScreenContent
import app.ui9.UiHelper

/**
 * The restart block of a one-argument composable under its shrunk name: re-runs it with the same
 * argument when its scope is invalidated, the kind picking it (6 ScreenContent, 15
 * UiHelper.dialogActionButton, 24 annotatedLabelText, 25 labeledIconRow, 5 submitActionButton, 27 the
 * dashboard's LowerTileRow, 28 its ActionTile).
 */
@Suppress("UNCHECKED_CAST")
class d_2(private val argument: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            5 -> UiHelper.submitActionButton(argument as B6.a_2, composer, flags)
            6 -> ScreenContent(argument as A7.i, composer, flags)
            15 -> UiHelper.dialogActionButton(argument as Z5.e_2, composer, flags)
            24 -> UiHelper.annotatedLabelText(argument as r1.f_2, composer, flags)
            25 -> UiHelper.labeledIconRow(argument as K0.r_2, composer, flags)
            27 -> app.intro.IntroTiles.LowerTileRow(argument as ArrayList<Any?>, composer, flags)
            28 -> app.intro.IntroTiles.ActionTile(argument as vf.k_2<*, *>?, composer, flags)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
