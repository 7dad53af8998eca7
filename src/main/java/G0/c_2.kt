package G0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.map.ui.PagedList

/**
 * The restart block of a four-argument composable under its shrunk name (changed, kind, the four
 * arguments): kind 3 re-runs MapComposablesKt.PagedList. No file shows other kinds, so they throw.
 */
class c_2(
    private val changed: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            3 -> PagedList(first as Pf.g_2, second as K0.r_2, third as e0.K_2?, fourth as If.e_2, composer, flags)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
