package I6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui9.UiHelper

/**
 * The restart block of a composable taking four values, under its shrunk name: kind 6 re-runs
 * UiHelper.toggleAction, kind 2 UiHelper.formFields, each with the captured arguments.
 */
class a_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            2 -> UiHelper.formFields(a as garvotia.GarvoTiaDataState, b as Boolean, c as A6.j_2?, d as N7.a_2?, composer, flags)
            6 -> UiHelper.toggleAction(a as K0.r_2, b as Boolean, c as If.a_2, d as If.a_2, composer, flags)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
