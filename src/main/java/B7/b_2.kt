package B7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui9.UiHelper

/**
 * The restart block of a UI helper composable over three arguments under its shrunk name: re-runs
 * it with the same arguments when its scope is invalidated, the kind picking the composable:
 * 7 inputForm, 14 infoCard.
 */
class b_2(
    private val changed: Int,
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            7 -> UiHelper.inputForm(a as K0.r_2, b as T6.m_2, c as A7.n_2?, composer, flags)
            14 -> UiHelper.infoCard(a as K0.r_2, b as Ge.i?, c as Z5.e_2?, composer, flags)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
