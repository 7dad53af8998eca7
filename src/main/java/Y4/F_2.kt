package Y4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.map.ui.StateToggleButton

/**
 * The restart block of a five-argument composable with defaults under its shrunk name; kind 1 is
 * StateToggleButton, re-run with its captured arguments, [changed] (bit 0 forced on) and
 * [defaults].
 */
class F_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Boolean,
    private val d: Boolean,
    private val e: Any?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> StateToggleButton(a as K0.r_2, b as e5.i, c, d, e as If.a_2, composer, updateChangedFlags(changed or 1), defaults)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
