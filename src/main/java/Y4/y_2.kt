package Y4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.map.ui.DividerLine

/** The restart block of DividerLine under its shrunk name: re-runs it with the same tint. */
class y_2(private val changed: Int, private val defaults: Int, private val tint: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        DividerLine(tint, composer, updateChangedFlags(changed or 1), defaults)
    }
}
