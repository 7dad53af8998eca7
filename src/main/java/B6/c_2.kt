package B6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui9.UiHelper

/**
 * The restart block of a text-field composable over five arguments under its shrunk name: re-runs
 * it with the same arguments when its scope is invalidated, the kind picking it: 5
 * UiHelper.validatedTextField. Kind 0 (MapComposablesKt.InputField) waits for its error type
 * (K4.s_2), which no file holds yet, and throws like any other kind.
 */
class c_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            5 -> UiHelper.validatedTextField(a as P0.o_2, b as String, c as S6.g_2?, d as If.c_2, e as B6.a_2, composer, flags)
            else -> throw IllegalArgumentException("Unknown restart kind $kind")
        }
    }
}
