package T7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui9.UiHelper

/** The restart block of an argument-less composable under its shrunk name; kind 24 is UiHelper.emptyLabel. */
class d_2(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            24 -> UiHelper.emptyLabel(updateChangedFlags(changed or 1), composer)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
