package b7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.map.ui.ClickableRowList

/** The restart block of ClickableRowList under its shrunk name: re-runs it with the same rows. */
class a_2(
    private val rows: List<*>,
    private val onRowClicked: If.c_2,
    private val modifier: K0.r_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ClickableRowList(updateChangedFlags(changed or 1), onRowClicked, modifier, rows, composer)
    }
}
