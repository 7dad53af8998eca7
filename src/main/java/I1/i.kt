package I1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui9.UiHelper

/** The restart block of a layout composable taking a modifier and content, under its shrunk name; kind 0 is UiHelper.simpleLayout. */
class i(private val modifier: K0.r_2, private val content: G0.e_2, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> UiHelper.simpleLayout(modifier, content, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
