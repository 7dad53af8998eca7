// Stands in for Compose foundation's text field selection manager and its magnifier pieces under
// invented names in app.flow4: L_2 the library's own TextFieldSelectionManager; S_2 the magnifier's
// size callback (kind 1: the reported DpSize, in pixels of density a, goes into state b); E_2.a the
// magnifier's platform check (whether this platform has a magnifier), read before the modifier is made.
package app.flow4

import androidx.compose.foundation.isPlatformMagnifierSupported
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

internal typealias L_2 = TextFieldSelectionManager

class S_2(@JvmField val a: Density, @JvmField val b: MutableState<Any?>, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        when (kind) {
            1 -> {
                val dpSize = size as DpSize
                b.value = with(a) { IntSize(dpSize.width.roundToPx(), dpSize.height.roundToPx()) }
            }
            else -> throw IllegalStateException("app.flow4.S_2 kind $kind")
        }
    }
}

object E_2 {
    @JvmField
    val a: Boolean = isPlatformMagnifierSupported()
}
