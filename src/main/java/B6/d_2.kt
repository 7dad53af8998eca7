package B6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.map.ui.RefreshButton

/**
 * The restart block of a composable taking one value and a flag, under its shrunk name: kind 0
 * RefreshButton, re-run with the captured arguments. Kind 1 (IntroComponents.FieldLabel) waits for
 * its file, which is not compiled yet, and throws.
 */
class d_2(private val a: Any?, private val flag: Boolean, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> RefreshButton(a as a_2, flag, composer, flags)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
